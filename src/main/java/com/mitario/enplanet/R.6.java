package com.mitario.enplanet;

public final class R {

    public static final class dimen {
        public static final int dp570=0x7f0714fa;

        public static final int dp5700=0x7f0714fb;

        public static final int dp5701=0x7f0714fc;

        public static final int dp5702=0x7f0714fd;

        public static final int dp5703=0x7f0714fe;

        public static final int dp5704=0x7f0714ff;

        public static final int dp5705=0x7f071500;

        public static final int dp5706=0x7f071501;

        public static final int dp5707=0x7f071502;

        public static final int dp5708=0x7f071503;

        public static final int dp5709=0x7f071504;

        public static final int dp571=0x7f071505;

        public static final int dp5710=0x7f071506;

        public static final int dp5711=0x7f071507;

        public static final int dp5712=0x7f071508;

        public static final int dp5713=0x7f071509;

        public static final int dp5714=0x7f07150a;

        public static final int dp5715=0x7f07150b;

        public static final int dp5716=0x7f07150c;

        public static final int dp5717=0x7f07150d;

        public static final int dp5718=0x7f07150e;

        public static final int dp5719=0x7f07150f;

        public static final int dp572=0x7f071510;

        public static final int dp5720=0x7f071511;

        public static final int dp5721=0x7f071512;

        public static final int dp5722=0x7f071513;

        public static final int dp5723=0x7f071514;

        public static final int dp5724=0x7f071515;

        public static final int dp5725=0x7f071516;

        public static final int dp5726=0x7f071517;

        public static final int dp5727=0x7f071518;

        public static final int dp5728=0x7f071519;

        public static final int dp5729=0x7f07151a;

        public static final int dp573=0x7f07151b;

        public static final int dp5730=0x7f07151c;

        public static final int dp5731=0x7f07151d;

        public static final int dp5732=0x7f07151e;

        public static final int dp5733=0x7f07151f;

        public static final int dp5734=0x7f071520;

        public static final int dp5735=0x7f071521;

        public static final int dp5736=0x7f071522;

        public static final int dp5737=0x7f071523;

        public static final int dp5738=0x7f071524;

        public static final int dp5739=0x7f071525;

        public static final int dp574=0x7f071526;

        public static final int dp5740=0x7f071527;

        public static final int dp5741=0x7f071528;

        public static final int dp5742=0x7f071529;

        public static final int dp5743=0x7f07152a;

        public static final int dp5744=0x7f07152b;

        public static final int dp5745=0x7f07152c;

        public static final int dp5746=0x7f07152d;

        public static final int dp5747=0x7f07152e;

        public static final int dp5748=0x7f07152f;

        public static final int dp5749=0x7f071530;

        public static final int dp575=0x7f071531;

        public static final int dp5750=0x7f071532;

        public static final int dp5751=0x7f071533;

        public static final int dp5752=0x7f071534;

        public static final int dp5753=0x7f071535;

        public static final int dp5754=0x7f071536;

        public static final int dp5755=0x7f071537;

        public static final int dp5756=0x7f071538;

        public static final int dp5757=0x7f071539;

        public static final int dp5758=0x7f07153a;

        public static final int dp5759=0x7f07153b;

        public static final int dp576=0x7f07153c;

        public static final int dp5760=0x7f07153d;

        public static final int dp5761=0x7f07153e;

        public static final int dp5762=0x7f07153f;

        public static final int dp5763=0x7f071540;

        public static final int dp5764=0x7f071541;

        public static final int dp5765=0x7f071542;

        public static final int dp5766=0x7f071543;

        public static final int dp5767=0x7f071544;

        public static final int dp5768=0x7f071545;

        public static final int dp5769=0x7f071546;

        public static final int dp577=0x7f071547;

        public static final int dp5770=0x7f071548;

        public static final int dp5771=0x7f071549;

        public static final int dp5772=0x7f07154a;

        public static final int dp5773=0x7f07154b;

        public static final int dp5774=0x7f07154c;

        public static final int dp5775=0x7f07154d;

        public static final int dp5776=0x7f07154e;

        public static final int dp5777=0x7f07154f;

        public static final int dp5778=0x7f071550;

        public static final int dp5779=0x7f071551;

        public static final int dp578=0x7f071552;

        public static final int dp5780=0x7f071553;

        public static final int dp5781=0x7f071554;

        public static final int dp5782=0x7f071555;

        public static final int dp5783=0x7f071556;

        public static final int dp5784=0x7f071557;

        public static final int dp5785=0x7f071558;

        public static final int dp5786=0x7f071559;

        public static final int dp5787=0x7f07155a;

        public static final int dp5788=0x7f07155b;

        public static final int dp5789=0x7f07155c;

        public static final int dp579=0x7f07155d;

        public static final int dp5790=0x7f07155e;

        public static final int dp5791=0x7f07155f;

        public static final int dp5792=0x7f071560;

        public static final int dp5793=0x7f071561;

        public static final int dp5794=0x7f071562;

        public static final int dp5795=0x7f071563;

        public static final int dp5796=0x7f071564;

        public static final int dp5797=0x7f071565;

        public static final int dp5798=0x7f071566;

        public static final int dp5799=0x7f071567;

        public static final int dp58=0x7f071568;

        public static final int dp580=0x7f071569;

        public static final int dp5800=0x7f07156a;

        public static final int dp5801=0x7f07156b;

        public static final int dp5802=0x7f07156c;

        public static final int dp5803=0x7f07156d;

        public static final int dp5804=0x7f07156e;

        public static final int dp5805=0x7f07156f;

        public static final int dp5806=0x7f071570;

        public static final int dp5807=0x7f071571;

        public static final int dp5808=0x7f071572;

        public static final int dp5809=0x7f071573;

        public static final int dp581=0x7f071574;

        public static final int dp5810=0x7f071575;

        public static final int dp5811=0x7f071576;

        public static final int dp5812=0x7f071577;

        public static final int dp5813=0x7f071578;

        public static final int dp5814=0x7f071579;

        public static final int dp5815=0x7f07157a;

        public static final int dp5816=0x7f07157b;

        public static final int dp5817=0x7f07157c;

        public static final int dp5818=0x7f07157d;

        public static final int dp5819=0x7f07157e;

        public static final int dp582=0x7f07157f;

        public static final int dp5820=0x7f071580;

        public static final int dp5821=0x7f071581;

        public static final int dp5822=0x7f071582;

        public static final int dp5823=0x7f071583;

        public static final int dp5824=0x7f071584;

        public static final int dp5825=0x7f071585;

        public static final int dp5826=0x7f071586;

        public static final int dp5827=0x7f071587;

        public static final int dp5828=0x7f071588;

        public static final int dp5829=0x7f071589;

        public static final int dp583=0x7f07158a;

        public static final int dp5830=0x7f07158b;

        public static final int dp5831=0x7f07158c;

        public static final int dp5832=0x7f07158d;

        public static final int dp5833=0x7f07158e;

        public static final int dp5834=0x7f07158f;

        public static final int dp5835=0x7f071590;

        public static final int dp5836=0x7f071591;

        public static final int dp5837=0x7f071592;

        public static final int dp5838=0x7f071593;

        public static final int dp5839=0x7f071594;

        public static final int dp584=0x7f071595;

        public static final int dp5840=0x7f071596;

        public static final int dp5841=0x7f071597;

        public static final int dp5842=0x7f071598;

        public static final int dp5843=0x7f071599;

        public static final int dp5844=0x7f07159a;

        public static final int dp5845=0x7f07159b;

        public static final int dp5846=0x7f07159c;

        public static final int dp5847=0x7f07159d;

        public static final int dp5848=0x7f07159e;

        public static final int dp5849=0x7f07159f;

        public static final int dp585=0x7f0715a0;

        public static final int dp5850=0x7f0715a1;

        public static final int dp5851=0x7f0715a2;

        public static final int dp5852=0x7f0715a3;

        public static final int dp5853=0x7f0715a4;

        public static final int dp5854=0x7f0715a5;

        public static final int dp5855=0x7f0715a6;

        public static final int dp5856=0x7f0715a7;

        public static final int dp5857=0x7f0715a8;

        public static final int dp5858=0x7f0715a9;

        public static final int dp5859=0x7f0715aa;

        public static final int dp586=0x7f0715ab;

        public static final int dp5860=0x7f0715ac;

        public static final int dp5861=0x7f0715ad;

        public static final int dp5862=0x7f0715ae;

        public static final int dp5863=0x7f0715af;

        public static final int dp5864=0x7f0715b0;

        public static final int dp5865=0x7f0715b1;

        public static final int dp5866=0x7f0715b2;

        public static final int dp5867=0x7f0715b3;

        public static final int dp5868=0x7f0715b4;

        public static final int dp5869=0x7f0715b5;

        public static final int dp587=0x7f0715b6;

        public static final int dp5870=0x7f0715b7;

        public static final int dp5871=0x7f0715b8;

        public static final int dp5872=0x7f0715b9;

        public static final int dp5873=0x7f0715ba;

        public static final int dp5874=0x7f0715bb;

        public static final int dp5875=0x7f0715bc;

        public static final int dp5876=0x7f0715bd;

        public static final int dp5877=0x7f0715be;

        public static final int dp5878=0x7f0715bf;

        public static final int dp5879=0x7f0715c0;

        public static final int dp588=0x7f0715c1;

        public static final int dp5880=0x7f0715c2;

        public static final int dp5881=0x7f0715c3;

        public static final int dp5882=0x7f0715c4;

        public static final int dp5883=0x7f0715c5;

        public static final int dp5884=0x7f0715c6;

        public static final int dp5885=0x7f0715c7;

        public static final int dp5886=0x7f0715c8;

        public static final int dp5887=0x7f0715c9;

        public static final int dp5888=0x7f0715ca;

        public static final int dp5889=0x7f0715cb;

        public static final int dp589=0x7f0715cc;

        public static final int dp5890=0x7f0715cd;

        public static final int dp5891=0x7f0715ce;

        public static final int dp5892=0x7f0715cf;

        public static final int dp5893=0x7f0715d0;

        public static final int dp5894=0x7f0715d1;

        public static final int dp5895=0x7f0715d2;

        public static final int dp5896=0x7f0715d3;

        public static final int dp5897=0x7f0715d4;

        public static final int dp5898=0x7f0715d5;

        public static final int dp5899=0x7f0715d6;

        public static final int dp59=0x7f0715d7;

        public static final int dp590=0x7f0715d8;

        public static final int dp5900=0x7f0715d9;

        public static final int dp5901=0x7f0715da;

        public static final int dp5902=0x7f0715db;

        public static final int dp5903=0x7f0715dc;

        public static final int dp5904=0x7f0715dd;

        public static final int dp5905=0x7f0715de;

        public static final int dp5906=0x7f0715df;

        public static final int dp5907=0x7f0715e0;

        public static final int dp5908=0x7f0715e1;

        public static final int dp5909=0x7f0715e2;

        public static final int dp591=0x7f0715e3;

        public static final int dp5910=0x7f0715e4;

        public static final int dp5911=0x7f0715e5;

        public static final int dp5912=0x7f0715e6;

        public static final int dp5913=0x7f0715e7;

        public static final int dp5914=0x7f0715e8;

        public static final int dp5915=0x7f0715e9;

        public static final int dp5916=0x7f0715ea;

        public static final int dp5917=0x7f0715eb;

        public static final int dp5918=0x7f0715ec;

        public static final int dp5919=0x7f0715ed;

        public static final int dp592=0x7f0715ee;

        public static final int dp5920=0x7f0715ef;

        public static final int dp5921=0x7f0715f0;

        public static final int dp5922=0x7f0715f1;

        public static final int dp5923=0x7f0715f2;

        public static final int dp5924=0x7f0715f3;

        public static final int dp5925=0x7f0715f4;

        public static final int dp5926=0x7f0715f5;

        public static final int dp5927=0x7f0715f6;

        public static final int dp5928=0x7f0715f7;

        public static final int dp5929=0x7f0715f8;

        public static final int dp593=0x7f0715f9;

        public static final int dp5930=0x7f0715fa;

        public static final int dp5931=0x7f0715fb;

        public static final int dp5932=0x7f0715fc;

        public static final int dp5933=0x7f0715fd;

        public static final int dp5934=0x7f0715fe;

        public static final int dp5935=0x7f0715ff;

        public static final int dp5936=0x7f071600;

        public static final int dp5937=0x7f071601;

        public static final int dp5938=0x7f071602;

        public static final int dp5939=0x7f071603;

        public static final int dp594=0x7f071604;

        public static final int dp5940=0x7f071605;

        public static final int dp5941=0x7f071606;

        public static final int dp5942=0x7f071607;

        public static final int dp5943=0x7f071608;

        public static final int dp5944=0x7f071609;

        public static final int dp5945=0x7f07160a;

        public static final int dp5946=0x7f07160b;

        public static final int dp5947=0x7f07160c;

        public static final int dp5948=0x7f07160d;

        public static final int dp5949=0x7f07160e;

        public static final int dp595=0x7f07160f;

        public static final int dp5950=0x7f071610;

        public static final int dp5951=0x7f071611;

        public static final int dp5952=0x7f071612;

        public static final int dp5953=0x7f071613;

        public static final int dp5954=0x7f071614;

        public static final int dp5955=0x7f071615;

        public static final int dp5956=0x7f071616;

        public static final int dp5957=0x7f071617;

        public static final int dp5958=0x7f071618;

        public static final int dp5959=0x7f071619;

        public static final int dp596=0x7f07161a;

        public static final int dp5960=0x7f07161b;

        public static final int dp5961=0x7f07161c;

        public static final int dp5962=0x7f07161d;

        public static final int dp5963=0x7f07161e;

        public static final int dp5964=0x7f07161f;

        public static final int dp5965=0x7f071620;

        public static final int dp5966=0x7f071621;

        public static final int dp5967=0x7f071622;

        public static final int dp5968=0x7f071623;

        public static final int dp5969=0x7f071624;

        public static final int dp597=0x7f071625;

        public static final int dp5970=0x7f071626;

        public static final int dp5971=0x7f071627;

        public static final int dp5972=0x7f071628;

        public static final int dp5973=0x7f071629;

        public static final int dp5974=0x7f07162a;

        public static final int dp5975=0x7f07162b;

        public static final int dp5976=0x7f07162c;

        public static final int dp5977=0x7f07162d;

        public static final int dp5978=0x7f07162e;

        public static final int dp5979=0x7f07162f;

        public static final int dp598=0x7f071630;

        public static final int dp5980=0x7f071631;

        public static final int dp5981=0x7f071632;

        public static final int dp5982=0x7f071633;

        public static final int dp5983=0x7f071634;

        public static final int dp5984=0x7f071635;

        public static final int dp5985=0x7f071636;

        public static final int dp5986=0x7f071637;

        public static final int dp5987=0x7f071638;

        public static final int dp5988=0x7f071639;

        public static final int dp5989=0x7f07163a;

        public static final int dp599=0x7f07163b;

        public static final int dp5990=0x7f07163c;

        public static final int dp5991=0x7f07163d;

        public static final int dp5992=0x7f07163e;

        public static final int dp5993=0x7f07163f;

        public static final int dp5994=0x7f071640;

        public static final int dp5995=0x7f071641;

        public static final int dp5996=0x7f071642;

        public static final int dp5997=0x7f071643;

        public static final int dp5998=0x7f071644;

        public static final int dp5999=0x7f071645;

        public static final int dp6=0x7f071646;

        public static final int dp60=0x7f071647;

        public static final int dp600=0x7f071648;

        public static final int dp601=0x7f071649;

        public static final int dp602=0x7f07164a;

        public static final int dp603=0x7f07164b;

        public static final int dp604=0x7f07164c;

        public static final int dp605=0x7f07164d;

        public static final int dp606=0x7f07164e;

        public static final int dp607=0x7f07164f;

        public static final int dp608=0x7f071650;

        public static final int dp609=0x7f071651;

        public static final int dp61=0x7f071652;

        public static final int dp610=0x7f071653;

        public static final int dp611=0x7f071654;

        public static final int dp612=0x7f071655;

        public static final int dp613=0x7f071656;

        public static final int dp614=0x7f071657;

        public static final int dp615=0x7f071658;

        public static final int dp616=0x7f071659;

        public static final int dp617=0x7f07165a;

        public static final int dp618=0x7f07165b;

        public static final int dp619=0x7f07165c;

        public static final int dp62=0x7f07165d;

        public static final int dp620=0x7f07165e;

        public static final int dp621=0x7f07165f;

        public static final int dp622=0x7f071660;

        public static final int dp623=0x7f071661;

        public static final int dp624=0x7f071662;

        public static final int dp625=0x7f071663;

        public static final int dp626=0x7f071664;

        public static final int dp627=0x7f071665;

        public static final int dp628=0x7f071666;

        public static final int dp629=0x7f071667;

        public static final int dp63=0x7f071668;

        public static final int dp630=0x7f071669;

        public static final int dp631=0x7f07166a;

        public static final int dp632=0x7f07166b;

        public static final int dp633=0x7f07166c;

        public static final int dp634=0x7f07166d;

        public static final int dp635=0x7f07166e;

        public static final int dp636=0x7f07166f;

        public static final int dp637=0x7f071670;

        public static final int dp638=0x7f071671;

        public static final int dp639=0x7f071672;

        public static final int dp64=0x7f071673;

        public static final int dp640=0x7f071674;

        public static final int dp641=0x7f071675;

        public static final int dp642=0x7f071676;

        public static final int dp643=0x7f071677;

        public static final int dp644=0x7f071678;

        public static final int dp645=0x7f071679;

        public static final int dp646=0x7f07167a;

        public static final int dp647=0x7f07167b;

        public static final int dp648=0x7f07167c;

        public static final int dp649=0x7f07167d;

        public static final int dp65=0x7f07167e;

        public static final int dp650=0x7f07167f;

        public static final int dp651=0x7f071680;

        public static final int dp652=0x7f071681;

        public static final int dp653=0x7f071682;

        public static final int dp654=0x7f071683;

        public static final int dp655=0x7f071684;

        public static final int dp656=0x7f071685;

        public static final int dp657=0x7f071686;

        public static final int dp658=0x7f071687;

        public static final int dp659=0x7f071688;

        public static final int dp66=0x7f071689;

        public static final int dp660=0x7f07168a;

        public static final int dp661=0x7f07168b;

        public static final int dp662=0x7f07168c;

        public static final int dp663=0x7f07168d;

        public static final int dp664=0x7f07168e;

        public static final int dp665=0x7f07168f;

        public static final int dp666=0x7f071690;

        public static final int dp667=0x7f071691;

        public static final int dp668=0x7f071692;

        public static final int dp669=0x7f071693;

        public static final int dp67=0x7f071694;

        public static final int dp670=0x7f071695;

        public static final int dp671=0x7f071696;

        public static final int dp672=0x7f071697;

        public static final int dp673=0x7f071698;

        public static final int dp674=0x7f071699;

        public static final int dp675=0x7f07169a;

        public static final int dp676=0x7f07169b;

        public static final int dp677=0x7f07169c;

        public static final int dp678=0x7f07169d;

        public static final int dp679=0x7f07169e;

        public static final int dp68=0x7f07169f;

        public static final int dp680=0x7f0716a0;

        public static final int dp681=0x7f0716a1;

        public static final int dp682=0x7f0716a2;

        public static final int dp683=0x7f0716a3;

        public static final int dp684=0x7f0716a4;

        public static final int dp685=0x7f0716a5;

        public static final int dp686=0x7f0716a6;

        public static final int dp687=0x7f0716a7;

        public static final int dp688=0x7f0716a8;

        public static final int dp689=0x7f0716a9;

        public static final int dp69=0x7f0716aa;

        public static final int dp690=0x7f0716ab;

        public static final int dp691=0x7f0716ac;

        public static final int dp692=0x7f0716ad;

        public static final int dp693=0x7f0716ae;

        public static final int dp694=0x7f0716af;

        public static final int dp695=0x7f0716b0;

        public static final int dp696=0x7f0716b1;

        public static final int dp697=0x7f0716b2;

        public static final int dp698=0x7f0716b3;

        public static final int dp699=0x7f0716b4;

        public static final int dp7=0x7f0716b5;

        public static final int dp70=0x7f0716b6;

        public static final int dp700=0x7f0716b7;

        public static final int dp701=0x7f0716b8;

        public static final int dp702=0x7f0716b9;

        public static final int dp703=0x7f0716ba;

        public static final int dp704=0x7f0716bb;

        public static final int dp705=0x7f0716bc;

        public static final int dp706=0x7f0716bd;

        public static final int dp707=0x7f0716be;

        public static final int dp708=0x7f0716bf;

        public static final int dp709=0x7f0716c0;

        public static final int dp71=0x7f0716c1;

        public static final int dp710=0x7f0716c2;

        public static final int dp711=0x7f0716c3;

        public static final int dp712=0x7f0716c4;

        public static final int dp713=0x7f0716c5;

        public static final int dp714=0x7f0716c6;

        public static final int dp715=0x7f0716c7;

        public static final int dp716=0x7f0716c8;

        public static final int dp717=0x7f0716c9;

        public static final int dp718=0x7f0716ca;

        public static final int dp719=0x7f0716cb;

        public static final int dp72=0x7f0716cc;

        public static final int dp720=0x7f0716cd;

        public static final int dp721=0x7f0716ce;

        public static final int dp722=0x7f0716cf;

        public static final int dp723=0x7f0716d0;

        public static final int dp724=0x7f0716d1;

        public static final int dp725=0x7f0716d2;

        public static final int dp726=0x7f0716d3;

        public static final int dp727=0x7f0716d4;

        public static final int dp728=0x7f0716d5;

        public static final int dp729=0x7f0716d6;

        public static final int dp73=0x7f0716d7;

        public static final int dp730=0x7f0716d8;

        public static final int dp731=0x7f0716d9;

        public static final int dp732=0x7f0716da;

        public static final int dp733=0x7f0716db;

        public static final int dp734=0x7f0716dc;

        public static final int dp735=0x7f0716dd;

        public static final int dp736=0x7f0716de;

        public static final int dp737=0x7f0716df;

        public static final int dp738=0x7f0716e0;

        public static final int dp739=0x7f0716e1;

        public static final int dp74=0x7f0716e2;

        public static final int dp740=0x7f0716e3;

        public static final int dp741=0x7f0716e4;

        public static final int dp742=0x7f0716e5;

        public static final int dp743=0x7f0716e6;

        public static final int dp744=0x7f0716e7;

        public static final int dp745=0x7f0716e8;

        public static final int dp746=0x7f0716e9;

        public static final int dp747=0x7f0716ea;

        public static final int dp748=0x7f0716eb;

        public static final int dp749=0x7f0716ec;

}

}
