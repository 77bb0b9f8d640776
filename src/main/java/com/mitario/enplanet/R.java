package com.mitario.enplanet;

public final class R {
	public static final class dimen {
		public static final int dp1730=0x7f0703c0;
		public static final int dp1731=0x7f0703c1;
		public static final int dp1732=0x7f0703c2;
		public static final int dp1733=0x7f0703c3;
		public static final int dp1734=0x7f0703c4;
		public static final int dp1735=0x7f0703c5;
		public static final int dp1736=0x7f0703c6;
		public static final int dp1737=0x7f0703c7;
		public static final int dp1738=0x7f0703c8;
		public static final int dp1739=0x7f0703c9;
		public static final int dp174=0x7f0703ca;
		public static final int dp1740=0x7f0703cb;
		public static final int dp1741=0x7f0703cc;
		public static final int dp1742=0x7f0703cd;
		public static final int dp1743=0x7f0703ce;
		public static final int dp1744=0x7f0703cf;
		public static final int dp1745=0x7f0703d0;
		public static final int dp1746=0x7f0703d1;
		public static final int dp1747=0x7f0703d2;
		public static final int dp1748=0x7f0703d3;
		public static final int dp1749=0x7f0703d4;
		public static final int dp175=0x7f0703d5;
		public static final int dp1750=0x7f0703d6;
		public static final int dp1751=0x7f0703d7;
		public static final int dp1752=0x7f0703d8;
		public static final int dp1753=0x7f0703d9;
		public static final int dp1754=0x7f0703da;
		public static final int dp1755=0x7f0703db;
		public static final int dp1756=0x7f0703dc;
		public static final int dp1757=0x7f0703dd;
		public static final int dp1758=0x7f0703de;
		public static final int dp1759=0x7f0703df;
		public static final int dp176=0x7f0703e0;
		public static final int dp1760=0x7f0703e1;
		public static final int dp1761=0x7f0703e2;
		public static final int dp1762=0x7f0703e3;
		public static final int dp1763=0x7f0703e4;
		public static final int dp1764=0x7f0703e5;
		public static final int dp1765=0x7f0703e6;
		public static final int dp1766=0x7f0703e7;
		public static final int dp1767=0x7f0703e8;
		public static final int dp1768=0x7f0703e9;
		public static final int dp1769=0x7f0703ea;
		public static final int dp177=0x7f0703eb;
		public static final int dp1770=0x7f0703ec;
		public static final int dp1771=0x7f0703ed;
		public static final int dp1772=0x7f0703ee;
		public static final int dp1773=0x7f0703ef;
		public static final int dp1774=0x7f0703f0;
		public static final int dp1775=0x7f0703f1;
		public static final int dp1776=0x7f0703f2;
		public static final int dp1777=0x7f0703f3;
		public static final int dp1778=0x7f0703f4;
		public static final int dp1779=0x7f0703f5;
		public static final int dp178=0x7f0703f6;
		public static final int dp1780=0x7f0703f7;
		public static final int dp1781=0x7f0703f8;
		public static final int dp1782=0x7f0703f9;
		public static final int dp1783=0x7f0703fa;
		public static final int dp1784=0x7f0703fb;
		public static final int dp1785=0x7f0703fc;
		public static final int dp1786=0x7f0703fd;
		public static final int dp1787=0x7f0703fe;
		public static final int dp1788=0x7f0703ff;
		public static final int dp1789=0x7f070400;
		public static final int dp179=0x7f070401;
		public static final int dp1790=0x7f070402;
		public static final int dp1791=0x7f070403;
		public static final int dp1792=0x7f070404;
		public static final int dp1793=0x7f070405;
		public static final int dp1794=0x7f070406;
		public static final int dp1795=0x7f070407;
		public static final int dp1796=0x7f070408;
		public static final int dp1797=0x7f070409;
		public static final int dp1798=0x7f07040a;
		public static final int dp1799=0x7f07040b;
		public static final int dp18=0x7f07040c;
		public static final int dp180=0x7f07040d;
		public static final int dp1800=0x7f07040e;
		public static final int dp1801=0x7f07040f;
		public static final int dp1802=0x7f070410;
		public static final int dp1803=0x7f070411;
		public static final int dp1804=0x7f070412;
		public static final int dp1805=0x7f070413;
		public static final int dp1806=0x7f070414;
		public static final int dp1807=0x7f070415;
		public static final int dp1808=0x7f070416;
		public static final int dp1809=0x7f070417;
		public static final int dp181=0x7f070418;
		public static final int dp1810=0x7f070419;
		public static final int dp1811=0x7f07041a;
		public static final int dp1812=0x7f07041b;
		public static final int dp1813=0x7f07041c;
		public static final int dp1814=0x7f07041d;
		public static final int dp1815=0x7f07041e;
		public static final int dp1816=0x7f07041f;
		public static final int dp1817=0x7f070420;
		public static final int dp1818=0x7f070421;
		public static final int dp1819=0x7f070422;
		public static final int dp182=0x7f070423;
		public static final int dp1820=0x7f070424;
		public static final int dp1821=0x7f070425;
		public static final int dp1822=0x7f070426;
		public static final int dp1823=0x7f070427;
		public static final int dp1824=0x7f070428;
		public static final int dp1825=0x7f070429;
		public static final int dp1826=0x7f07042a;
		public static final int dp1827=0x7f07042b;
		public static final int dp1828=0x7f07042c;
		public static final int dp1829=0x7f07042d;
		public static final int dp183=0x7f07042e;
		public static final int dp1830=0x7f07042f;
		public static final int dp1831=0x7f070430;
		public static final int dp1832=0x7f070431;
		public static final int dp1833=0x7f070432;
		public static final int dp1834=0x7f070433;
		public static final int dp1835=0x7f070434;
		public static final int dp1836=0x7f070435;
		public static final int dp1837=0x7f070436;
		public static final int dp1838=0x7f070437;
		public static final int dp1839=0x7f070438;
		public static final int dp184=0x7f070439;
		public static final int dp1840=0x7f07043a;
		public static final int dp1841=0x7f07043b;
		public static final int dp1842=0x7f07043c;
		public static final int dp1843=0x7f07043d;
		public static final int dp1844=0x7f07043e;
		public static final int dp1845=0x7f07043f;
		public static final int dp1846=0x7f070440;
		public static final int dp1847=0x7f070441;
		public static final int dp1848=0x7f070442;
		public static final int dp1849=0x7f070443;
		public static final int dp185=0x7f070444;
		public static final int dp1850=0x7f070445;
		public static final int dp1851=0x7f070446;
		public static final int dp1852=0x7f070447;
		public static final int dp1853=0x7f070448;
		public static final int dp1854=0x7f070449;
		public static final int dp1855=0x7f07044a;
		public static final int dp1856=0x7f07044b;
		public static final int dp1857=0x7f07044c;
		public static final int dp1858=0x7f07044d;
		public static final int dp1859=0x7f07044e;
		public static final int dp186=0x7f07044f;
		public static final int dp1860=0x7f070450;
		public static final int dp1861=0x7f070451;
		public static final int dp1862=0x7f070452;
		public static final int dp1863=0x7f070453;
		public static final int dp1864=0x7f070454;
		public static final int dp1865=0x7f070455;
		public static final int dp1866=0x7f070456;
		public static final int dp1867=0x7f070457;
		public static final int dp1868=0x7f070458;
		public static final int dp1869=0x7f070459;
		public static final int dp187=0x7f07045a;
		public static final int dp1870=0x7f07045b;
		public static final int dp1871=0x7f07045c;
		public static final int dp1872=0x7f07045d;
		public static final int dp1873=0x7f07045e;
		public static final int dp1874=0x7f07045f;
		public static final int dp1875=0x7f070460;
		public static final int dp1876=0x7f070461;
		public static final int dp1877=0x7f070462;
		public static final int dp1878=0x7f070463;
		public static final int dp1879=0x7f070464;
		public static final int dp188=0x7f070465;
		public static final int dp1880=0x7f070466;
		public static final int dp1881=0x7f070467;
		public static final int dp1882=0x7f070468;
		public static final int dp1883=0x7f070469;
		public static final int dp1884=0x7f07046a;
		public static final int dp1885=0x7f07046b;
		public static final int dp1886=0x7f07046c;
		public static final int dp1887=0x7f07046d;
		public static final int dp1888=0x7f07046e;
		public static final int dp1889=0x7f07046f;
		public static final int dp189=0x7f070470;
		public static final int dp1890=0x7f070471;
		public static final int dp1891=0x7f070472;
		public static final int dp1892=0x7f070473;
		public static final int dp1893=0x7f070474;
		public static final int dp1894=0x7f070475;
		public static final int dp1895=0x7f070476;
		public static final int dp1896=0x7f070477;
		public static final int dp1897=0x7f070478;
		public static final int dp1898=0x7f070479;
		public static final int dp1899=0x7f07047a;
		public static final int dp19=0x7f07047b;
		public static final int dp190=0x7f07047c;
		public static final int dp1900=0x7f07047d;
		public static final int dp1901=0x7f07047e;
		public static final int dp1902=0x7f07047f;
		public static final int dp1903=0x7f070480;
		public static final int dp1904=0x7f070481;
		public static final int dp1905=0x7f070482;
		public static final int dp1906=0x7f070483;
		public static final int dp1907=0x7f070484;
		public static final int dp1908=0x7f070485;
		public static final int dp1909=0x7f070486;
		public static final int dp191=0x7f070487;
		public static final int dp1910=0x7f070488;
		public static final int dp1911=0x7f070489;
		public static final int dp1912=0x7f07048a;
		public static final int dp1913=0x7f07048b;
		public static final int dp1914=0x7f07048c;
		public static final int dp1915=0x7f07048d;
		public static final int dp1916=0x7f07048e;
		public static final int dp1917=0x7f07048f;
		public static final int dp1918=0x7f070490;
		public static final int dp1919=0x7f070491;
		public static final int dp192=0x7f070492;
		public static final int dp1920=0x7f070493;
		public static final int dp1921=0x7f070494;
		public static final int dp1922=0x7f070495;
		public static final int dp1923=0x7f070496;
		public static final int dp1924=0x7f070497;
		public static final int dp1925=0x7f070498;
		public static final int dp1926=0x7f070499;
		public static final int dp1927=0x7f07049a;
		public static final int dp1928=0x7f07049b;
		public static final int dp1929=0x7f07049c;
		public static final int dp193=0x7f07049d;
		public static final int dp1930=0x7f07049e;
		public static final int dp1931=0x7f07049f;
		public static final int dp1932=0x7f0704a0;
		public static final int dp1933=0x7f0704a1;
		public static final int dp1934=0x7f0704a2;
		public static final int dp1935=0x7f0704a3;
		public static final int dp1936=0x7f0704a4;
		public static final int dp1937=0x7f0704a5;
		public static final int dp1938=0x7f0704a6;
		public static final int dp1939=0x7f0704a7;
		public static final int dp194=0x7f0704a8;
		public static final int dp1940=0x7f0704a9;
		public static final int dp1941=0x7f0704aa;
		public static final int dp1942=0x7f0704ab;
		public static final int dp1943=0x7f0704ac;
		public static final int dp1944=0x7f0704ad;
		public static final int dp1945=0x7f0704ae;
		public static final int dp1946=0x7f0704af;
		public static final int dp1947=0x7f0704b0;
		public static final int dp1948=0x7f0704b1;
		public static final int dp1949=0x7f0704b2;
		public static final int dp195=0x7f0704b3;
		public static final int dp1950=0x7f0704b4;
		public static final int dp1951=0x7f0704b5;
		public static final int dp1952=0x7f0704b6;
		public static final int dp1953=0x7f0704b7;
		public static final int dp1954=0x7f0704b8;
		public static final int dp1955=0x7f0704b9;
		public static final int dp1956=0x7f0704ba;
		public static final int dp1957=0x7f0704bb;
		public static final int dp1958=0x7f0704bc;
		public static final int dp1959=0x7f0704bd;
		public static final int dp196=0x7f0704be;
		public static final int dp1960=0x7f0704bf;
		public static final int dp1961=0x7f0704c0;
		public static final int dp1962=0x7f0704c1;
		public static final int dp1963=0x7f0704c2;
		public static final int dp1964=0x7f0704c3;
		public static final int dp1965=0x7f0704c4;
		public static final int dp1966=0x7f0704c5;
		public static final int dp1967=0x7f0704c6;
		public static final int dp1968=0x7f0704c7;
		public static final int dp1969=0x7f0704c8;
		public static final int dp197=0x7f0704c9;
		public static final int dp1970=0x7f0704ca;
		public static final int dp1971=0x7f0704cb;
		public static final int dp1972=0x7f0704cc;
		public static final int dp1973=0x7f0704cd;
		public static final int dp1974=0x7f0704ce;
		public static final int dp1975=0x7f0704cf;
		public static final int dp1976=0x7f0704d0;
		public static final int dp1977=0x7f0704d1;
		public static final int dp1978=0x7f0704d2;
		public static final int dp1979=0x7f0704d3;
		public static final int dp198=0x7f0704d4;
		public static final int dp1980=0x7f0704d5;
		public static final int dp1981=0x7f0704d6;
		public static final int dp1982=0x7f0704d7;
		public static final int dp1983=0x7f0704d8;
		public static final int dp1984=0x7f0704d9;
		public static final int dp1985=0x7f0704da;
		public static final int dp1986=0x7f0704db;
		public static final int dp1987=0x7f0704dc;
		public static final int dp1988=0x7f0704dd;
		public static final int dp1989=0x7f0704de;
		public static final int dp199=0x7f0704df;
		public static final int dp1990=0x7f0704e0;
		public static final int dp1991=0x7f0704e1;
		public static final int dp1992=0x7f0704e2;
		public static final int dp1993=0x7f0704e3;
		public static final int dp1994=0x7f0704e4;
		public static final int dp1995=0x7f0704e5;
		public static final int dp1996=0x7f0704e6;
		public static final int dp1997=0x7f0704e7;
		public static final int dp1998=0x7f0704e8;
		public static final int dp1999=0x7f0704e9;
		public static final int dp2=0x7f0704ea;
		public static final int dp20=0x7f0704eb;
		public static final int dp200=0x7f0704ec;
		public static final int dp2000=0x7f0704ed;
		public static final int dp2001=0x7f0704ee;
		public static final int dp2002=0x7f0704ef;
		public static final int dp2003=0x7f0704f0;
		public static final int dp2004=0x7f0704f1;
		public static final int dp2005=0x7f0704f2;
		public static final int dp2006=0x7f0704f3;
		public static final int dp2007=0x7f0704f4;
		public static final int dp2008=0x7f0704f5;
		public static final int dp2009=0x7f0704f6;
		public static final int dp201=0x7f0704f7;
		public static final int dp2010=0x7f0704f8;
		public static final int dp2011=0x7f0704f9;
		public static final int dp2012=0x7f0704fa;
		public static final int dp2013=0x7f0704fb;
		public static final int dp2014=0x7f0704fc;
		public static final int dp2015=0x7f0704fd;
		public static final int dp2016=0x7f0704fe;
		public static final int dp2017=0x7f0704ff;
		public static final int dp2018=0x7f070500;
		public static final int dp2019=0x7f070501;
		public static final int dp202=0x7f070502;
		public static final int dp2020=0x7f070503;
		public static final int dp2021=0x7f070504;
		public static final int dp2022=0x7f070505;
		public static final int dp2023=0x7f070506;
		public static final int dp2024=0x7f070507;
		public static final int dp2025=0x7f070508;
		public static final int dp2026=0x7f070509;
		public static final int dp2027=0x7f07050a;
		public static final int dp2028=0x7f07050b;
		public static final int dp2029=0x7f07050c;
		public static final int dp203=0x7f07050d;
		public static final int dp2030=0x7f07050e;
		public static final int dp2031=0x7f07050f;
		public static final int dp2032=0x7f070510;
		public static final int dp2033=0x7f070511;
		public static final int dp2034=0x7f070512;
		public static final int dp2035=0x7f070513;
		public static final int dp2036=0x7f070514;
		public static final int dp2037=0x7f070515;
		public static final int dp2038=0x7f070516;
		public static final int dp2039=0x7f070517;
		public static final int dp204=0x7f070518;
		public static final int dp2040=0x7f070519;
		public static final int dp2041=0x7f07051a;
		public static final int dp2042=0x7f07051b;
		public static final int dp2043=0x7f07051c;
		public static final int dp2044=0x7f07051d;
		public static final int dp2045=0x7f07051e;
		public static final int dp2046=0x7f07051f;
		public static final int dp2047=0x7f070520;
		public static final int dp2048=0x7f070521;
		public static final int dp2049=0x7f070522;
		public static final int dp205=0x7f070523;
		public static final int dp2050=0x7f070524;
		public static final int dp2051=0x7f070525;
		public static final int dp2052=0x7f070526;
		public static final int dp2053=0x7f070527;
		public static final int dp2054=0x7f070528;
		public static final int dp2055=0x7f070529;
		public static final int dp2056=0x7f07052a;
		public static final int dp2057=0x7f07052b;
		public static final int dp2058=0x7f07052c;
		public static final int dp2059=0x7f07052d;
		public static final int dp206=0x7f07052e;
		public static final int dp2060=0x7f07052f;
		public static final int dp2061=0x7f070530;
		public static final int dp2062=0x7f070531;
		public static final int dp2063=0x7f070532;
		public static final int dp2064=0x7f070533;
		public static final int dp2065=0x7f070534;
		public static final int dp2066=0x7f070535;
		public static final int dp2067=0x7f070536;
		public static final int dp2068=0x7f070537;
		public static final int dp2069=0x7f070538;
		public static final int dp207=0x7f070539;
		public static final int dp2070=0x7f07053a;
		public static final int dp2071=0x7f07053b;
		public static final int dp2072=0x7f07053c;
		public static final int dp2073=0x7f07053d;
		public static final int dp2074=0x7f07053e;
		public static final int dp2075=0x7f07053f;
		public static final int dp2076=0x7f070540;
		public static final int dp2077=0x7f070541;
		public static final int dp2078=0x7f070542;
		public static final int dp2079=0x7f070543;
		public static final int dp208=0x7f070544;
		public static final int dp2080=0x7f070545;
		public static final int dp2081=0x7f070546;
		public static final int dp2082=0x7f070547;
		public static final int dp2083=0x7f070548;
		public static final int dp2084=0x7f070549;
		public static final int dp2085=0x7f07054a;
		public static final int dp2086=0x7f07054b;
		public static final int dp2087=0x7f07054c;
		public static final int dp2088=0x7f07054d;
		public static final int dp2089=0x7f07054e;
		public static final int dp209=0x7f07054f;
		public static final int dp2090=0x7f070550;
		public static final int dp2091=0x7f070551;
		public static final int dp2092=0x7f070552;
		public static final int dp2093=0x7f070553;
		public static final int dp2094=0x7f070554;
		public static final int dp2095=0x7f070555;
		public static final int dp2096=0x7f070556;
		public static final int dp2097=0x7f070557;
		public static final int dp2098=0x7f070558;
		public static final int dp2099=0x7f070559;
		public static final int dp21=0x7f07055a;
		public static final int dp210=0x7f07055b;
		public static final int dp2100=0x7f07055c;
		public static final int dp2101=0x7f07055d;
		public static final int dp2102=0x7f07055e;
		public static final int dp2103=0x7f07055f;
		public static final int dp2104=0x7f070560;
		public static final int dp2105=0x7f070561;
		public static final int dp2106=0x7f070562;
		public static final int dp2107=0x7f070563;
		public static final int dp2108=0x7f070564;
		public static final int dp2109=0x7f070565;
		public static final int dp211=0x7f070566;
		public static final int dp2110=0x7f070567;
		public static final int dp2111=0x7f070568;
		public static final int dp2112=0x7f070569;
		public static final int dp2113=0x7f07056a;
		public static final int dp2114=0x7f07056b;
		public static final int dp2115=0x7f07056c;
		public static final int dp2116=0x7f07056d;
		public static final int dp2117=0x7f07056e;
		public static final int dp2118=0x7f07056f;
		public static final int dp2119=0x7f070570;
		public static final int dp212=0x7f070571;
		public static final int dp2120=0x7f070572;
		public static final int dp2121=0x7f070573;
		public static final int dp2122=0x7f070574;
		public static final int dp2123=0x7f070575;
		public static final int dp2124=0x7f070576;
		public static final int dp2125=0x7f070577;
		public static final int dp2126=0x7f070578;
		public static final int dp2127=0x7f070579;
		public static final int dp2128=0x7f07057a;
		public static final int dp2129=0x7f07057b;
		public static final int dp213=0x7f07057c;
		public static final int dp2130=0x7f07057d;
		public static final int dp2131=0x7f07057e;
		public static final int dp2132=0x7f07057f;
		public static final int dp2133=0x7f070580;
		public static final int dp2134=0x7f070581;
		public static final int dp2135=0x7f070582;
		public static final int dp2136=0x7f070583;
		public static final int dp2137=0x7f070584;
		public static final int dp2138=0x7f070585;
		public static final int dp2139=0x7f070586;
		public static final int dp214=0x7f070587;
		public static final int dp2140=0x7f070588;
		public static final int dp2141=0x7f070589;
		public static final int dp2142=0x7f07058a;
		public static final int dp2143=0x7f07058b;
		public static final int dp2144=0x7f07058c;
		public static final int dp2145=0x7f07058d;
		public static final int dp2146=0x7f07058e;
		public static final int dp2147=0x7f07058f;
		public static final int dp2148=0x7f070590;
		public static final int dp2149=0x7f070591;
		public static final int dp215=0x7f070592;
		public static final int dp2150=0x7f070593;
		public static final int dp2151=0x7f070594;
		public static final int dp2152=0x7f070595;
		public static final int dp2153=0x7f070596;
		public static final int dp2154=0x7f070597;
		public static final int dp2155=0x7f070598;
		public static final int dp2156=0x7f070599;
		public static final int dp2157=0x7f07059a;
		public static final int dp2158=0x7f07059b;
		public static final int dp2159=0x7f07059c;
		public static final int dp216=0x7f07059d;
		public static final int dp2160=0x7f07059e;
		public static final int dp2161=0x7f07059f;
		public static final int dp2162=0x7f0705a0;
		public static final int dp2163=0x7f0705a1;
		public static final int dp2164=0x7f0705a2;
		public static final int dp2165=0x7f0705a3;
		public static final int dp2166=0x7f0705a4;
		public static final int dp2167=0x7f0705a5;
		public static final int dp2168=0x7f0705a6;
		public static final int dp2169=0x7f0705a7;
		public static final int dp217=0x7f0705a8;
		public static final int dp2170=0x7f0705a9;
		public final static int dp3053=0x7f07097e;
		public final static int dp3054=0x7f07097f;
		public final static int dp3055=0x7f070980;
		public final static int dp3056=0x7f070981;
		public final static int dp3057=0x7f070982;
		public final static int dp3058=0x7f070983;
		public final static int dp3059=0x7f070984;
		public final static int dp306=0x7f070985;
		public final static int dp3060=0x7f070986;
		public final static int dp3061=0x7f070987;
		public final static int dp3062=0x7f070988;
		public final static int dp3063=0x7f070989;
		public final static int dp3064=0x7f07098a;
		public final static int dp3065=0x7f07098b;
		public final static int dp3066=0x7f07098c;
		public final static int dp3067=0x7f07098d;
		public final static int dp3068=0x7f07098e;
		public final static int dp3069=0x7f07098f;
		public final static int dp307=0x7f070990;
		public final static int dp3070=0x7f070991;
		public final static int dp3071=0x7f070992;
		public final static int dp3072=0x7f070993;
		public final static int dp3073=0x7f070994;
		public final static int dp3074=0x7f070995;
		public final static int dp3075=0x7f070996;
		public final static int dp3076=0x7f070997;
		public final static int dp3077=0x7f070998;
		public final static int dp3078=0x7f070999;
		public final static int dp3079=0x7f07099a;
		public final static int dp308=0x7f07099b;
		public final static int dp3080=0x7f07099c;
		public final static int dp3081=0x7f07099d;
		public final static int dp3082=0x7f07099e;
		public final static int dp3083=0x7f07099f;
		public final static int dp3084=0x7f0709a0;
		public final static int dp3085=0x7f0709a1;
		public final static int dp3086=0x7f0709a2;
		public final static int dp3087=0x7f0709a3;
		public final static int dp3088=0x7f0709a4;
		public final static int dp3089=0x7f0709a5;
		public final static int dp309=0x7f0709a6;
		public final static int dp3090=0x7f0709a7;
		public final static int dp3091=0x7f0709a8;
		public final static int dp3092=0x7f0709a9;
		public final static int dp3093=0x7f0709aa;
		public final static int dp3094=0x7f0709ab;
		public final static int dp3095=0x7f0709ac;
		public final static int dp3096=0x7f0709ad;
		public final static int dp3097=0x7f0709ae;
		public final static int dp3098=0x7f0709af;
		public final static int dp3099=0x7f0709b0;
		public final static int dp31=0x7f0709b1;
		public final static int dp310=0x7f0709b2;
		public final static int dp3100=0x7f0709b3;
		public final static int dp3101=0x7f0709b4;
		public final static int dp3102=0x7f0709b5;
		public final static int dp3103=0x7f0709b6;
		public final static int dp3104=0x7f0709b7;
		public final static int dp3105=0x7f0709b8;
		public final static int dp3106=0x7f0709b9;
		public final static int dp3107=0x7f0709ba;
		public final static int dp3108=0x7f0709bb;
		public final static int dp3109=0x7f0709bc;
		public final static int dp311=0x7f0709bd;
		public final static int dp3110=0x7f0709be;
		public final static int dp3111=0x7f0709bf;
		public final static int dp3112=0x7f0709c0;
		public final static int dp3113=0x7f0709c1;
		public final static int dp3114=0x7f0709c2;
		public final static int dp3115=0x7f0709c3;
		public final static int dp3116=0x7f0709c4;
		public final static int dp3117=0x7f0709c5;
		public final static int dp3118=0x7f0709c6;
		public final static int dp3119=0x7f0709c7;
		public final static int dp312=0x7f0709c8;
		public final static int dp3120=0x7f0709c9;
		public final static int dp3121=0x7f0709ca;
		public final static int dp3122=0x7f0709cb;
		public final static int dp3123=0x7f0709cc;
		public final static int dp3124=0x7f0709cd;
		public final static int dp3125=0x7f0709ce;
		public final static int dp3126=0x7f0709cf;
		public final static int dp3127=0x7f0709d0;
		public final static int dp3128=0x7f0709d1;
		public final static int dp3129=0x7f0709d2;
		public final static int dp313=0x7f0709d3;
		public final static int dp3130=0x7f0709d4;
		public final static int dp3131=0x7f0709d5;
		public final static int dp3132=0x7f0709d6;
		public final static int dp3133=0x7f0709d7;
		public final static int dp3134=0x7f0709d8;
		public final static int dp3135=0x7f0709d9;
		public final static int dp3136=0x7f0709da;
		public final static int dp3137=0x7f0709db;
		public final static int dp3138=0x7f0709dc;
		public final static int dp3139=0x7f0709dd;
		public final static int dp314=0x7f0709de;
		public final static int dp3140=0x7f0709df;
		public final static int dp3141=0x7f0709e0;
		public final static int dp3142=0x7f0709e1;
		public final static int dp3143=0x7f0709e2;
		public final static int dp3144=0x7f0709e3;
		public final static int dp3145=0x7f0709e4;
		public final static int dp3146=0x7f0709e5;
		public final static int dp3147=0x7f0709e6;
		public final static int dp3148=0x7f0709e7;
		public final static int dp3149=0x7f0709e8;
		public final static int dp315=0x7f0709e9;
		public final static int dp3150=0x7f0709ea;
		public final static int dp3151=0x7f0709eb;
		public final static int dp3152=0x7f0709ec;
		public final static int dp3153=0x7f0709ed;
		public final static int dp3154=0x7f0709ee;
		public final static int dp3155=0x7f0709ef;
		public final static int dp3156=0x7f0709f0;
		public final static int dp3157=0x7f0709f1;
		public final static int dp3158=0x7f0709f2;
		public final static int dp3159=0x7f0709f3;
		public final static int dp316=0x7f0709f4;
		public final static int dp3160=0x7f0709f5;
		public final static int dp3161=0x7f0709f6;
		public final static int dp3162=0x7f0709f7;
		public final static int dp3163=0x7f0709f8;
		public final static int dp3164=0x7f0709f9;
		public final static int dp3165=0x7f0709fa;
		public final static int dp3166=0x7f0709fb;
		public final static int dp3167=0x7f0709fc;
		public final static int dp3168=0x7f0709fd;
		public final static int dp3169=0x7f0709fe;
		public final static int dp317=0x7f0709ff;
		public final static int dp3170=0x7f070a00;
		public final static int dp3171=0x7f070a01;
		public final static int dp3172=0x7f070a02;
		public final static int dp3173=0x7f070a03;
		public final static int dp3174=0x7f070a04;
		public final static int dp3175=0x7f070a05;
		public final static int dp3176=0x7f070a06;
		public final static int dp3177=0x7f070a07;
		public final static int dp3178=0x7f070a08;
		public final static int dp3179=0x7f070a09;
		public final static int dp318=0x7f070a0a;
		public final static int dp3180=0x7f070a0b;
		public final static int dp3181=0x7f070a0c;
		public final static int dp3182=0x7f070a0d;
		public final static int dp3183=0x7f070a0e;
		public final static int dp3184=0x7f070a0f;
		public final static int dp3185=0x7f070a10;
		public final static int dp3186=0x7f070a11;
		public final static int dp3187=0x7f070a12;
		public final static int dp3188=0x7f070a13;
		public final static int dp3189=0x7f070a14;
		public final static int dp319=0x7f070a15;
		public final static int dp3190=0x7f070a16;
		public final static int dp3191=0x7f070a17;
		public final static int dp3192=0x7f070a18;
		public final static int dp3193=0x7f070a19;
		public final static int dp3194=0x7f070a1a;
		public final static int dp3195=0x7f070a1b;
		public final static int dp3196=0x7f070a1c;
		public final static int dp3197=0x7f070a1d;
		public final static int dp3198=0x7f070a1e;
		public final static int dp3199=0x7f070a1f;
		public final static int dp32=0x7f070a20;
		public final static int dp320=0x7f070a21;
		public final static int dp3200=0x7f070a22;
		public final static int dp3201=0x7f070a23;
		public final static int dp3202=0x7f070a24;
		public final static int dp3203=0x7f070a25;
		public final static int dp3204=0x7f070a26;
		public final static int dp3205=0x7f070a27;
		public final static int dp3206=0x7f070a28;
		public final static int dp3207=0x7f070a29;
		public final static int dp3208=0x7f070a2a;
		public final static int dp3209=0x7f070a2b;
		public final static int dp321=0x7f070a2c;
		public final static int dp3210=0x7f070a2d;
		public final static int dp3211=0x7f070a2e;
		public final static int dp3212=0x7f070a2f;
		public final static int dp3213=0x7f070a30;
		public final static int dp3214=0x7f070a31;
		public final static int dp3215=0x7f070a32;
		public final static int dp3216=0x7f070a33;
		public final static int dp3217=0x7f070a34;
		public final static int dp3218=0x7f070a35;
		public final static int dp3219=0x7f070a36;
		public final static int dp322=0x7f070a37;
		public final static int dp3220=0x7f070a38;
		public final static int dp3221=0x7f070a39;
		public final static int dp3222=0x7f070a3a;
		public final static int dp3223=0x7f070a3b;
		public final static int dp3224=0x7f070a3c;
		public final static int dp3225=0x7f070a3d;
		public final static int dp3226=0x7f070a3e;
		public final static int dp3227=0x7f070a3f;
		public final static int dp3228=0x7f070a40;
		public final static int dp3229=0x7f070a41;
		public final static int dp323=0x7f070a42;
		public final static int dp3230=0x7f070a43;
		public final static int dp3231=0x7f070a44;
		public final static int dp3232=0x7f070a45;
		public final static int dp3233=0x7f070a46;
		public final static int dp3234=0x7f070a47;
		public final static int dp3235=0x7f070a48;
		public final static int dp3236=0x7f070a49;
		public final static int dp3237=0x7f070a4a;
		public final static int dp3238=0x7f070a4b;
		public final static int dp3239=0x7f070a4c;
		public final static int dp324=0x7f070a4d;
		public final static int dp3240=0x7f070a4e;
		public final static int dp3241=0x7f070a4f;
		public final static int dp3242=0x7f070a50;
		public final static int dp3243=0x7f070a51;
		public final static int dp3244=0x7f070a52;
		public final static int dp3245=0x7f070a53;
		public final static int dp3246=0x7f070a54;
		public final static int dp3247=0x7f070a55;
		public final static int dp3248=0x7f070a56;
		public final static int dp3249=0x7f070a57;
		public final static int dp325=0x7f070a58;
		public final static int dp3250=0x7f070a59;
		public final static int dp3251=0x7f070a5a;
		public final static int dp3252=0x7f070a5b;
		public final static int dp3253=0x7f070a5c;
		public final static int dp3254=0x7f070a5d;
		public final static int dp3255=0x7f070a5e;
		public final static int dp3256=0x7f070a5f;
		public final static int dp3257=0x7f070a60;
		public final static int dp3258=0x7f070a61;
		public final static int dp3259=0x7f070a62;
		public final static int dp326=0x7f070a63;
		public final static int dp3260=0x7f070a64;
		public final static int dp3261=0x7f070a65;
		public final static int dp3262=0x7f070a66;
		public final static int dp3263=0x7f070a67;
		public final static int dp3264=0x7f070a68;
		public final static int dp3265=0x7f070a69;
		public final static int dp3266=0x7f070a6a;
		public final static int dp3267=0x7f070a6b;
		public final static int dp3268=0x7f070a6c;
		public final static int dp3269=0x7f070a6d;
		public final static int dp327=0x7f070a6e;
		public final static int dp3270=0x7f070a6f;
		public final static int dp3271=0x7f070a70;
		public final static int dp3272=0x7f070a71;
		public final static int dp3273=0x7f070a72;
		public final static int dp3274=0x7f070a73;
		public final static int dp3275=0x7f070a74;
		public final static int dp3276=0x7f070a75;
		public final static int dp3277=0x7f070a76;
		public final static int dp3278=0x7f070a77;
		public final static int dp3279=0x7f070a78;
		public final static int dp328=0x7f070a79;
		public final static int dp3280=0x7f070a7a;
		public final static int dp3281=0x7f070a7b;
		public final static int dp3282=0x7f070a7c;
		public final static int dp3283=0x7f070a7d;
		public final static int dp3284=0x7f070a7e;
		public final static int dp3285=0x7f070a7f;
		public final static int dp3286=0x7f070a80;
		public final static int dp3287=0x7f070a81;
		public final static int dp3288=0x7f070a82;
		public final static int dp3289=0x7f070a83;
		public final static int dp329=0x7f070a84;
		public final static int dp3290=0x7f070a85;
		public final static int dp3291=0x7f070a86;
		public final static int dp3292=0x7f070a87;
		public final static int dp3293=0x7f070a88;
		public final static int dp3294=0x7f070a89;
		public final static int dp3295=0x7f070a8a;
		public final static int dp3296=0x7f070a8b;
		public final static int dp3297=0x7f070a8c;
		public final static int dp3298=0x7f070a8d;
		public final static int dp3299=0x7f070a8e;
		public final static int dp33=0x7f070a8f;
		public final static int dp330=0x7f070a90;
		public final static int dp3300=0x7f070a91;
		public final static int dp3301=0x7f070a92;
		public final static int dp3302=0x7f070a93;
		public final static int dp3303=0x7f070a94;
		public final static int dp3304=0x7f070a95;
		public final static int dp3305=0x7f070a96;
		public final static int dp3306=0x7f070a97;
		public final static int dp3307=0x7f070a98;
		public final static int dp3308=0x7f070a99;
		public final static int dp3309=0x7f070a9a;
		public final static int dp331=0x7f070a9b;
		public final static int dp3310=0x7f070a9c;
		public final static int dp3311=0x7f070a9d;
		public final static int dp3312=0x7f070a9e;
		public final static int dp3313=0x7f070a9f;
		public final static int dp3314=0x7f070aa0;
		public final static int dp3315=0x7f070aa1;
		public final static int dp3316=0x7f070aa2;
		public final static int dp3317=0x7f070aa3;
		public final static int dp3318=0x7f070aa4;
		public final static int dp3319=0x7f070aa5;
		public final static int dp332=0x7f070aa6;
		public final static int dp3320=0x7f070aa7;
		public final static int dp3321=0x7f070aa8;
		public final static int dp3322=0x7f070aa9;
		public final static int dp3323=0x7f070aaa;
		public final static int dp3324=0x7f070aab;
		public final static int dp3325=0x7f070aac;
		public final static int dp3326=0x7f070aad;
		public final static int dp3327=0x7f070aae;
		public final static int dp3328=0x7f070aaf;
		public final static int dp3329=0x7f070ab0;
		public final static int dp333=0x7f070ab1;
		public final static int dp3330=0x7f070ab2;
		public final static int dp3331=0x7f070ab3;
		public final static int dp3332=0x7f070ab4;
		public final static int dp3333=0x7f070ab5;
		public final static int dp3334=0x7f070ab6;
		public final static int dp3335=0x7f070ab7;
		public final static int dp3336=0x7f070ab8;
		public final static int dp3337=0x7f070ab9;
		public final static int dp3338=0x7f070aba;
		public final static int dp3339=0x7f070abb;
		public final static int dp334=0x7f070abc;
		public final static int dp3340=0x7f070abd;
		public final static int dp3341=0x7f070abe;
		public final static int dp3342=0x7f070abf;
		public final static int dp3343=0x7f070ac0;
		public final static int dp3344=0x7f070ac1;
		public final static int dp3345=0x7f070ac2;
		public final static int dp3346=0x7f070ac3;
		public final static int dp3347=0x7f070ac4;
		public final static int dp3348=0x7f070ac5;
		public final static int dp3349=0x7f070ac6;
		public final static int dp335=0x7f070ac7;
		public final static int dp3350=0x7f070ac8;
		public final static int dp3351=0x7f070ac9;
		public final static int dp3352=0x7f070aca;
		public final static int dp3353=0x7f070acb;
		public final static int dp3354=0x7f070acc;
		public final static int dp3355=0x7f070acd;
		public final static int dp3356=0x7f070ace;
		public final static int dp3357=0x7f070acf;
		public final static int dp3358=0x7f070ad0;
		public final static int dp3359=0x7f070ad1;
		public final static int dp336=0x7f070ad2;
		public final static int dp3360=0x7f070ad3;
		public final static int dp3361=0x7f070ad4;
		public final static int dp3362=0x7f070ad5;
		public final static int dp3363=0x7f070ad6;
		public final static int dp3364=0x7f070ad7;
		public final static int dp3365=0x7f070ad8;
		public final static int dp3366=0x7f070ad9;
		public final static int dp3367=0x7f070ada;
		public final static int dp3368=0x7f070adb;
		public final static int dp3369=0x7f070adc;
		public final static int dp337=0x7f070add;
		public final static int dp3370=0x7f070ade;
		public final static int dp3371=0x7f070adf;
		public final static int dp3372=0x7f070ae0;
		public final static int dp3373=0x7f070ae1;
		public final static int dp3374=0x7f070ae2;
		public final static int dp3375=0x7f070ae3;
		public final static int dp3376=0x7f070ae4;
		public final static int dp3377=0x7f070ae5;
		public final static int dp3378=0x7f070ae6;
		public final static int dp3379=0x7f070ae7;
		public final static int dp338=0x7f070ae8;
		public final static int dp3380=0x7f070ae9;
		public final static int dp3381=0x7f070aea;
		public final static int dp3382=0x7f070aeb;
		public final static int dp3383=0x7f070aec;
		public final static int dp3384=0x7f070aed;
		public final static int dp3385=0x7f070aee;
		public final static int dp3386=0x7f070aef;
		public final static int dp3387=0x7f070af0;
		public final static int dp3388=0x7f070af1;
		public final static int dp3389=0x7f070af2;
		public final static int dp339=0x7f070af3;
		public final static int dp3390=0x7f070af4;
		public final static int dp3391=0x7f070af5;
		public final static int dp3392=0x7f070af6;
		public final static int dp3393=0x7f070af7;
		public final static int dp3394=0x7f070af8;
		public final static int dp3395=0x7f070af9;
		public final static int dp3396=0x7f070afa;
		public final static int dp3397=0x7f070afb;
		public final static int dp3398=0x7f070afc;
		public final static int dp3399=0x7f070afd;
		public final static int dp34=0x7f070afe;
		public final static int dp340=0x7f070aff;
		public final static int dp3400=0x7f070b00;
		public final static int dp3401=0x7f070b01;
		public final static int dp3402=0x7f070b02;
		public final static int dp3403=0x7f070b03;
		public final static int dp3404=0x7f070b04;
		public final static int dp3405=0x7f070b05;
		public final static int dp3406=0x7f070b06;
		public final static int dp3407=0x7f070b07;
		public final static int dp3408=0x7f070b08;
		public final static int dp3409=0x7f070b09;
		public final static int dp341=0x7f070b0a;
		public final static int dp3410=0x7f070b0b;
		public final static int dp3411=0x7f070b0c;
		public final static int dp3412=0x7f070b0d;
		public final static int dp3413=0x7f070b0e;
		public final static int dp3414=0x7f070b0f;
		public final static int dp3415=0x7f070b10;
		public final static int dp3416=0x7f070b11;
		public final static int dp3417=0x7f070b12;
		public final static int dp3418=0x7f070b13;
		public final static int dp3419=0x7f070b14;
		public final static int dp342=0x7f070b15;
		public final static int dp3420=0x7f070b16;
		public final static int dp3421=0x7f070b17;
		public final static int dp3422=0x7f070b18;
		public final static int dp3423=0x7f070b19;
		public final static int dp3424=0x7f070b1a;
		public final static int dp3425=0x7f070b1b;
		public final static int dp3426=0x7f070b1c;
		public final static int dp3427=0x7f070b1d;
		public final static int dp3428=0x7f070b1e;
		public final static int dp3429=0x7f070b1f;
		public final static int dp343=0x7f070b20;
		public final static int dp3430=0x7f070b21;
		public final static int dp3431=0x7f070b22;
		public final static int dp3432=0x7f070b23;
		public final static int dp3433=0x7f070b24;
		public final static int dp3434=0x7f070b25;
		public final static int dp3435=0x7f070b26;
		public final static int dp3436=0x7f070b27;
		public final static int dp3437=0x7f070b28;
		public final static int dp3438=0x7f070b29;
		public final static int dp3439=0x7f070b2a;
		public final static int dp344=0x7f070b2b;
		public final static int dp3440=0x7f070b2c;
		public final static int dp3441=0x7f070b2d;
		public final static int dp3442=0x7f070b2e;
		public final static int dp3443=0x7f070b2f;
		public final static int dp3444=0x7f070b30;
		public final static int dp3445=0x7f070b31;
		public final static int dp3446=0x7f070b32;
		public final static int dp3447=0x7f070b33;
		public final static int dp3448=0x7f070b34;
		public final static int dp3449=0x7f070b35;
		public final static int dp345=0x7f070b36;
		public final static int dp3450=0x7f070b37;
		public final static int dp3451=0x7f070b38;
		public final static int dp3452=0x7f070b39;
		public final static int dp3453=0x7f070b3a;
		public final static int dp3454=0x7f070b3b;
		public final static int dp3455=0x7f070b3c;
		public final static int dp3456=0x7f070b3d;
		public final static int dp3457=0x7f070b3e;
		public final static int dp3458=0x7f070b3f;
		public final static int dp3459=0x7f070b40;
		public final static int dp346=0x7f070b41;
		public final static int dp3460=0x7f070b42;
		public final static int dp3461=0x7f070b43;
		public final static int dp3462=0x7f070b44;
		public final static int dp3463=0x7f070b45;
		public final static int dp3464=0x7f070b46;
		public final static int dp3465=0x7f070b47;
		public final static int dp3466=0x7f070b48;
		public final static int dp3467=0x7f070b49;
		public final static int dp3468=0x7f070b4a;
		public final static int dp3469=0x7f070b4b;
		public final static int dp347=0x7f070b4c;
		public final static int dp3470=0x7f070b4d;
		public final static int dp3471=0x7f070b4e;
		public final static int dp3472=0x7f070b4f;
		public final static int dp3473=0x7f070b50;
		public final static int dp3474=0x7f070b51;
		public final static int dp3475=0x7f070b52;
		public final static int dp3476=0x7f070b53;
		public final static int dp3477=0x7f070b54;
		public final static int dp3478=0x7f070b55;
		public final static int dp3479=0x7f070b56;
		public final static int dp348=0x7f070b57;
		public final static int dp3480=0x7f070b58;
		public final static int dp3481=0x7f070b59;
		public final static int dp3482=0x7f070b5a;
		public final static int dp3483=0x7f070b5b;
		public final static int dp3484=0x7f070b5c;
		public final static int dp3485=0x7f070b5d;
		public final static int dp3486=0x7f070b5e;
		public final static int dp3487=0x7f070b5f;
		public final static int dp3488=0x7f070b60;
		public final static int dp3489=0x7f070b61;
		public final static int dp349=0x7f070b62;
		public final static int dp3490=0x7f070b63;
		public final static int dp3491=0x7f070b64;
		public final static int dp3492=0x7f070b65;
		public final static int dp3493=0x7f070b66;
		public final static int dp3494=0x7f070b67;
		public static final int dp3495 = 0x7f070b68;
		public static final int dp3496 = 0x7f070b69;
		public static final int dp3497 = 0x7f070b6a;
		public static final int dp3498 = 0x7f070b6b;
		public static final int dp3499 = 0x7f070b6c;
		public static final int dp35 = 0x7f070b6d;
		public static final int dp350 = 0x7f070b6e;
		public static final int dp3500 = 0x7f070b6f;
		public static final int dp3501 = 0x7f070b70;
		public static final int dp3502 = 0x7f070b71;
		public static final int dp3503 = 0x7f070b72;
		public static final int dp3504 = 0x7f070b73;
		public static final int dp3505 = 0x7f070b74;
		public static final int dp3506 = 0x7f070b75;
		public static final int dp3507 = 0x7f070b76;
		public static final int dp3508 = 0x7f070b77;
		public static final int dp3509 = 0x7f070b78;
		public static final int dp351 = 0x7f070b79;
		public static final int dp3510 = 0x7f070b7a;
		public static final int dp3511 = 0x7f070b7b;
		public static final int dp3512 = 0x7f070b7c;
		public static final int dp3513 = 0x7f070b7d;
		public static final int dp3514 = 0x7f070b7e;
		public static final int dp3515 = 0x7f070b7f;
		public static final int dp3516 = 0x7f070b80;
		public static final int dp3517 = 0x7f070b81;
		public static final int dp3518 = 0x7f070b82;
		public static final int dp3519 = 0x7f070b83;
		public static final int dp352 = 0x7f070b84;
		public static final int dp3520 = 0x7f070b85;
		public static final int dp3521 = 0x7f070b86;
		public static final int dp3522 = 0x7f070b87;
		public static final int dp3523 = 0x7f070b88;
		public static final int dp3524 = 0x7f070b89;
		public static final int dp3525 = 0x7f070b8a;
		public static final int dp3526 = 0x7f070b8b;
		public static final int dp3527 = 0x7f070b8c;
		public static final int dp3528 = 0x7f070b8d;
		public static final int dp3529 = 0x7f070b8e;
		public static final int dp353 = 0x7f070b8f;
		public static final int dp3530 = 0x7f070b90;
		public static final int dp3531 = 0x7f070b91;
		public static final int dp3532 = 0x7f070b92;
		public static final int dp3533 = 0x7f070b93;
		public static final int dp3534 = 0x7f070b94;
		public static final int dp3535 = 0x7f070b95;
		public static final int dp3536 = 0x7f070b96;
		public static final int dp3537 = 0x7f070b97;
		public static final int dp3538 = 0x7f070b98;
		public static final int dp3539 = 0x7f070b99;
		public static final int dp354 = 0x7f070b9a;
		public static final int dp3540 = 0x7f070b9b;
		public static final int dp3541 = 0x7f070b9c;
		public static final int dp3542 = 0x7f070b9d;
		public static final int dp3543 = 0x7f070b9e;
		public static final int dp3544 = 0x7f070b9f;
		public static final int dp3545 = 0x7f070ba0;
		public static final int dp3546 = 0x7f070ba1;
		public static final int dp3547 = 0x7f070ba2;
		public static final int dp3548 = 0x7f070ba3;
		public static final int dp3549 = 0x7f070ba4;
		public static final int dp355 = 0x7f070ba5;
		public static final int dp3550 = 0x7f070ba6;
		public static final int dp3551 = 0x7f070ba7;
		public static final int dp3552 = 0x7f070ba8;
		public static final int dp3553 = 0x7f070ba9;
		public static final int dp3554 = 0x7f070baa;
		public static final int dp3555 = 0x7f070bab;
		public static final int dp3556 = 0x7f070bac;
		public static final int dp3557 = 0x7f070bad;
		public static final int dp3558 = 0x7f070bae;
		public static final int dp3559 = 0x7f070baf;
		public static final int dp356 = 0x7f070bb0;
		public static final int dp3560 = 0x7f070bb1;
		public static final int dp3561 = 0x7f070bb2;
		public static final int dp3562 = 0x7f070bb3;
		public static final int dp3563 = 0x7f070bb4;
		public static final int dp3564 = 0x7f070bb5;
		public static final int dp3565 = 0x7f070bb6;
		public static final int dp3566 = 0x7f070bb7;
		public static final int dp3567 = 0x7f070bb8;
		public static final int dp3568 = 0x7f070bb9;
		public static final int dp3569 = 0x7f070bba;
		public static final int dp357 = 0x7f070bbb;
		public static final int dp3570 = 0x7f070bbc;
		public static final int dp3571 = 0x7f070bbd;
		public static final int dp3572 = 0x7f070bbe;
		public static final int dp3573 = 0x7f070bbf;
		public static final int dp3574 = 0x7f070bc0;
		public static final int dp3575 = 0x7f070bc1;
		public static final int dp3576 = 0x7f070bc2;
		public static final int dp3577 = 0x7f070bc3;
		public static final int dp3578 = 0x7f070bc4;
		public static final int dp3579 = 0x7f070bc5;
		public static final int dp358 = 0x7f070bc6;
		public static final int dp3580 = 0x7f070bc7;
		public static final int dp3581 = 0x7f070bc8;
		public static final int dp3582 = 0x7f070bc9;
		public static final int dp3583 = 0x7f070bca;
		public static final int dp3584 = 0x7f070bcb;
		public static final int dp3585 = 0x7f070bcc;
		public static final int dp3586 = 0x7f070bcd;
		public static final int dp3587 = 0x7f070bce;
		public static final int dp3588 = 0x7f070bcf;
		public static final int dp3589 = 0x7f070bd0;
		public static final int dp359 = 0x7f070bd1;
		public static final int dp3590 = 0x7f070bd2;
		public static final int dp3591 = 0x7f070bd3;
		public static final int dp3592 = 0x7f070bd4;
		public static final int dp3593 = 0x7f070bd5;
		public static final int dp3594 = 0x7f070bd6;
		public static final int dp3595 = 0x7f070bd7;
		public static final int dp3596 = 0x7f070bd8;
		public static final int dp3597 = 0x7f070bd9;
		public static final int dp3598 = 0x7f070bda;
		public static final int dp3599 = 0x7f070bdb;
		public static final int dp36 = 0x7f070bdc;
		public static final int dp360 = 0x7f070bdd;
		public static final int dp3600 = 0x7f070bde;
		public static final int dp3601 = 0x7f070bdf;
		public static final int dp3602 = 0x7f070be0;
		public static final int dp3603 = 0x7f070be1;
		public static final int dp3604 = 0x7f070be2;
		public static final int dp3605 = 0x7f070be3;
		public static final int dp3606 = 0x7f070be4;
		public static final int dp3607 = 0x7f070be5;
		public static final int dp3608 = 0x7f070be6;
		public static final int dp3609 = 0x7f070be7;
		public static final int dp361 = 0x7f070be8;
		public static final int dp3610 = 0x7f070be9;
		public static final int dp3611 = 0x7f070bea;
		public static final int dp3612 = 0x7f070beb;
		public static final int dp3613 = 0x7f070bec;
		public static final int dp3614 = 0x7f070bed;
		public static final int dp3615 = 0x7f070bee;
		public static final int dp3616 = 0x7f070bef;
		public static final int dp3617 = 0x7f070bf0;
		public static final int dp3618 = 0x7f070bf1;
		public static final int dp3619 = 0x7f070bf2;
		public static final int dp362 = 0x7f070bf3;
		public static final int dp3620 = 0x7f070bf4;
		public static final int dp3621 = 0x7f070bf5;
		public static final int dp3622 = 0x7f070bf6;
		public static final int dp3623 = 0x7f070bf7;
		public static final int dp3624 = 0x7f070bf8;
		public static final int dp3625 = 0x7f070bf9;
		public static final int dp3626 = 0x7f070bfa;
		public static final int dp3627 = 0x7f070bfb;
		public static final int dp3628 = 0x7f070bfc;
		public static final int dp3629 = 0x7f070bfd;
		public static final int dp363 = 0x7f070bfe;
		public static final int dp3630 = 0x7f070bff;
		public static final int dp3631 = 0x7f070c00;
		public static final int dp3632 = 0x7f070c01;
		public static final int dp3633 = 0x7f070c02;
		public static final int dp3634 = 0x7f070c03;
		public static final int dp3635 = 0x7f070c04;
		public static final int dp3636 = 0x7f070c05;
		public static final int dp3637 = 0x7f070c06;
		public static final int dp3638 = 0x7f070c07;
		public static final int dp3639 = 0x7f070c08;
		public static final int dp364 = 0x7f070c09;
		public static final int dp3640 = 0x7f070c0a;
		public static final int dp3641 = 0x7f070c0b;
		public static final int dp3642 = 0x7f070c0c;
		public static final int dp3643 = 0x7f070c0d;
		public static final int dp3644 = 0x7f070c0e;
		public static final int dp3645 = 0x7f070c0f;
		public static final int dp3646 = 0x7f070c10;
		public static final int dp3647 = 0x7f070c11;
		public static final int dp3648 = 0x7f070c12;
		public static final int dp3649 = 0x7f070c13;
		public static final int dp365 = 0x7f070c14;
		public static final int dp3650 = 0x7f070c15;
		public static final int dp3651 = 0x7f070c16;
		public static final int dp3652 = 0x7f070c17;
		public static final int dp3653 = 0x7f070c18;
		public static final int dp3654 = 0x7f070c19;
		public static final int dp3655 = 0x7f070c1a;
		public static final int dp3656 = 0x7f070c1b;
		public static final int dp3657 = 0x7f070c1c;
		public static final int dp3658 = 0x7f070c1d;
		public static final int dp3659 = 0x7f070c1e;
		public static final int dp366 = 0x7f070c1f;
		public static final int dp3660 = 0x7f070c20;
		public static final int dp3661 = 0x7f070c21;
		public static final int dp3662 = 0x7f070c22;
		public static final int dp3663 = 0x7f070c23;
		public static final int dp3664 = 0x7f070c24;
		public static final int dp3665 = 0x7f070c25;
		public static final int dp3666 = 0x7f070c26;
		public static final int dp3667 = 0x7f070c27;
		public static final int dp3668 = 0x7f070c28;
		public static final int dp3669 = 0x7f070c29;
		public static final int dp367 = 0x7f070c2a;
		public static final int dp3670 = 0x7f070c2b;
		public static final int dp3671 = 0x7f070c2c;
		public static final int dp3672 = 0x7f070c2d;
		public static final int dp3673 = 0x7f070c2e;
		public static final int dp3674 = 0x7f070c2f;
		public static final int dp3675 = 0x7f070c30;
		public static final int dp3676 = 0x7f070c31;
		public static final int dp3677 = 0x7f070c32;
		public static final int dp3678 = 0x7f070c33;
		public static final int dp3679 = 0x7f070c34;
		public static final int dp368 = 0x7f070c35;
		public static final int dp3680 = 0x7f070c36;
		public static final int dp3681 = 0x7f070c37;
		public static final int dp3682 = 0x7f070c38;
		public static final int dp3683 = 0x7f070c39;
		public static final int dp3684 = 0x7f070c3a;
		public static final int dp3685 = 0x7f070c3b;
		public static final int dp3686 = 0x7f070c3c;
		public static final int dp3687 = 0x7f070c3d;
		public static final int dp3688 = 0x7f070c3e;
		public static final int dp3689 = 0x7f070c3f;
		public static final int dp369 = 0x7f070c40;
		public static final int dp3690 = 0x7f070c41;
		public static final int dp3691 = 0x7f070c42;
		public static final int dp3692 = 0x7f070c43;
		public static final int dp3693 = 0x7f070c44;
		public static final int dp3694 = 0x7f070c45;
		public static final int dp3695 = 0x7f070c46;
		public static final int dp3696 = 0x7f070c47;
		public static final int dp3697 = 0x7f070c48;
		public static final int dp3698 = 0x7f070c49;
		public static final int dp3699 = 0x7f070c4a;
		public static final int dp37 = 0x7f070c4b;
		public static final int dp370 = 0x7f070c4c;
		public static final int dp3700 = 0x7f070c4d;
		public static final int dp3701 = 0x7f070c4e;
		public static final int dp3702 = 0x7f070c4f;
		public static final int dp3703 = 0x7f070c50;
		public static final int dp3704 = 0x7f070c51;
		public static final int dp3705 = 0x7f070c52;
		public static final int dp3706 = 0x7f070c53;
		public static final int dp3707 = 0x7f070c54;
		public static final int dp3708 = 0x7f070c55;
		public static final int dp3709 = 0x7f070c56;
		public static final int dp371 = 0x7f070c57;
		public static final int dp3710 = 0x7f070c58;
		public static final int dp3711 = 0x7f070c59;
		public static final int dp3712 = 0x7f070c5a;
		public static final int dp3713 = 0x7f070c5b;
		public static final int dp3714 = 0x7f070c5c;
		public static final int dp3715 = 0x7f070c5d;
		public static final int dp3716 = 0x7f070c5e;
		public static final int dp3717 = 0x7f070c5f;
		public static final int dp3718 = 0x7f070c60;
		public static final int dp3719 = 0x7f070c61;
		public static final int dp372 = 0x7f070c62;
		public static final int dp3720 = 0x7f070c63;
		public static final int dp3721 = 0x7f070c64;
		public static final int dp3722 = 0x7f070c65;
		public static final int dp3723 = 0x7f070c66;
		public static final int dp3724 = 0x7f070c67;
		public static final int dp3725 = 0x7f070c68;
		public static final int dp3726 = 0x7f070c69;
		public static final int dp3727 = 0x7f070c6a;
		public static final int dp3728 = 0x7f070c6b;
		public static final int dp3729 = 0x7f070c6c;
		public static final int dp373 = 0x7f070c6d;
		public static final int dp3730 = 0x7f070c6e;
		public static final int dp3731 = 0x7f070c6f;
		public static final int dp3732 = 0x7f070c70;
		public static final int dp3733 = 0x7f070c71;
		public static final int dp3734 = 0x7f070c72;
		public static final int dp3735 = 0x7f070c73;
		public static final int dp3736 = 0x7f070c74;
		public static final int dp3737 = 0x7f070c75;
		public static final int dp3738 = 0x7f070c76;
		public static final int dp3739 = 0x7f070c77;
		public static final int dp374 = 0x7f070c78;
		public static final int dp3740 = 0x7f070c79;
		public static final int dp3741 = 0x7f070c7a;
		public static final int dp3742 = 0x7f070c7b;
		public static final int dp3743 = 0x7f070c7c;
		public static final int dp3744 = 0x7f070c7d;
		public static final int dp3745 = 0x7f070c7e;
		public static final int dp3746 = 0x7f070c7f;
		public static final int dp3747 = 0x7f070c80;
		public static final int dp3748 = 0x7f070c81;
		public static final int dp3749 = 0x7f070c82;
		public static final int dp375 = 0x7f070c83;
		public static final int dp3750 = 0x7f070c84;
		public static final int dp3751 = 0x7f070c85;
		public static final int dp3752 = 0x7f070c86;
		public static final int dp3753 = 0x7f070c87;
		public static final int dp3754 = 0x7f070c88;
		public static final int dp3755 = 0x7f070c89;
		public static final int dp3756 = 0x7f070c8a;
		public static final int dp3757 = 0x7f070c8b;
		public static final int dp3758 = 0x7f070c8c;
		public static final int dp3759 = 0x7f070c8d;
		public static final int dp376 = 0x7f070c8e;
		public static final int dp3760 = 0x7f070c8f;
		public static final int dp3761 = 0x7f070c90;
		public static final int dp3762 = 0x7f070c91;
		public static final int dp3763 = 0x7f070c92;
		public static final int dp3764 = 0x7f070c93;
		public static final int dp3765 = 0x7f070c94;
		public static final int dp3766 = 0x7f070c95;
		public static final int dp3767 = 0x7f070c96;
		public static final int dp3768 = 0x7f070c97;
		public static final int dp3769 = 0x7f070c98;
		public static final int dp377 = 0x7f070c99;
		public static final int dp3770 = 0x7f070c9a;
		public static final int dp3771 = 0x7f070c9b;
		public static final int dp3772 = 0x7f070c9c;
		public static final int dp3773 = 0x7f070c9d;
		public static final int dp3774 = 0x7f070c9e;
		public static final int dp3775 = 0x7f070c9f;
		public static final int dp3776 = 0x7f070ca0;
		public static final int dp3777 = 0x7f070ca1;
		public static final int dp3778 = 0x7f070ca2;
		public static final int dp3779 = 0x7f070ca3;
		public static final int dp378 = 0x7f070ca4;
		public static final int dp3780 = 0x7f070ca5;
		public static final int dp3781 = 0x7f070ca6;
		public static final int dp3782 = 0x7f070ca7;
		public static final int dp3783 = 0x7f070ca8;
		public static final int dp3784 = 0x7f070ca9;
		public static final int dp3785 = 0x7f070caa;
		public static final int dp3786 = 0x7f070cab;
		public static final int dp3787 = 0x7f070cac;
		public static final int dp3788 = 0x7f070cad;
		public static final int dp3789 = 0x7f070cae;
		public static final int dp379 = 0x7f070caf;
		public static final int dp3790 = 0x7f070cb0;
		public static final int dp3791 = 0x7f070cb1;
		public static final int dp3792 = 0x7f070cb2;
		public static final int dp3793 = 0x7f070cb3;
		public static final int dp3794 = 0x7f070cb4;
		public static final int dp3795 = 0x7f070cb5;
		public static final int dp3796 = 0x7f070cb6;
		public static final int dp3797 = 0x7f070cb7;
		public static final int dp3798 = 0x7f070cb8;
		public static final int dp3799 = 0x7f070cb9;
		public static final int dp38 = 0x7f070cba;
		public static final int dp380 = 0x7f070cbb;
		public static final int dp3800 = 0x7f070cbc;
		public static final int dp3801 = 0x7f070cbd;
		public static final int dp3802 = 0x7f070cbe;
		public static final int dp3803 = 0x7f070cbf;
		public static final int dp3804 = 0x7f070cc0;
		public static final int dp3805 = 0x7f070cc1;
		public static final int dp3806 = 0x7f070cc2;
		public static final int dp3807 = 0x7f070cc3;
		public static final int dp3808 = 0x7f070cc4;
		public static final int dp3809 = 0x7f070cc5;
		public static final int dp381 = 0x7f070cc6;
		public static final int dp3810 = 0x7f070cc7;
		public static final int dp3811 = 0x7f070cc8;
		public static final int dp3812 = 0x7f070cc9;
		public static final int dp3813 = 0x7f070cca;
		public static final int dp3814 = 0x7f070ccb;
		public static final int dp3815 = 0x7f070ccc;
		public static final int dp3816 = 0x7f070ccd;
		public static final int dp3817 = 0x7f070cce;
		public static final int dp3818 = 0x7f070ccf;
		public static final int dp3819 = 0x7f070cd0;
		public static final int dp382 = 0x7f070cd1;
		public static final int dp3820 = 0x7f070cd2;
		public static final int dp3821 = 0x7f070cd3;
		public static final int dp3822 = 0x7f070cd4;
		public static final int dp3823 = 0x7f070cd5;
		public static final int dp3824 = 0x7f070cd6;
		public static final int dp3825 = 0x7f070cd7;
		public static final int dp3826 = 0x7f070cd8;
		public static final int dp3827 = 0x7f070cd9;
		public static final int dp3828 = 0x7f070cda;
		public static final int dp3829 = 0x7f070cdb;
		public static final int dp383 = 0x7f070cdc;
		public static final int dp3830 = 0x7f070cdd;
		public static final int dp3831 = 0x7f070cde;
		public static final int dp3832 = 0x7f070cdf;
		public static final int dp3833 = 0x7f070ce0;
		public static final int dp3834 = 0x7f070ce1;
		public static final int dp3835 = 0x7f070ce2;
		public static final int dp3836 = 0x7f070ce3;
		public static final int dp3837 = 0x7f070ce4;
		public static final int dp3838 = 0x7f070ce5;
		public static final int dp3839 = 0x7f070ce6;
		public static final int dp384 = 0x7f070ce7;
		public static final int dp3840 = 0x7f070ce8;
		public static final int dp3841 = 0x7f070ce9;
		public static final int dp3842 = 0x7f070cea;
		public static final int dp3843 = 0x7f070ceb;
		public static final int dp3844 = 0x7f070cec;
		public static final int dp3845 = 0x7f070ced;
		public static final int dp3846 = 0x7f070cee;
		public static final int dp3847 = 0x7f070cef;
		public static final int dp3848 = 0x7f070cf0;
		public static final int dp3849 = 0x7f070cf1;
		public static final int dp385 = 0x7f070cf2;
		public static final int dp3850 = 0x7f070cf3;
		public static final int dp3851 = 0x7f070cf4;
		public static final int dp3852 = 0x7f070cf5;
		public static final int dp3853 = 0x7f070cf6;
		public static final int dp3854 = 0x7f070cf7;
		public static final int dp3855 = 0x7f070cf8;
		public static final int dp3856 = 0x7f070cf9;
		public static final int dp3857 = 0x7f070cfa;
		public static final int dp3858 = 0x7f070cfb;
		public static final int dp3859 = 0x7f070cfc;
		public static final int dp386 = 0x7f070cfd;
		public static final int dp3860 = 0x7f070cfe;
		public static final int dp3861 = 0x7f070cff;
		public static final int dp3862 = 0x7f070d00;
		public static final int dp3863 = 0x7f070d01;
		public static final int dp3864 = 0x7f070d02;
		public static final int dp3865 = 0x7f070d03;
		public static final int dp3866 = 0x7f070d04;
		public static final int dp3867 = 0x7f070d05;
		public static final int dp3868 = 0x7f070d06;
		public static final int dp3869 = 0x7f070d07;
		public static final int dp387 = 0x7f070d08;
		public static final int dp3870 = 0x7f070d09;
		public static final int dp3871 = 0x7f070d0a;
		public static final int dp3872 = 0x7f070d0b;
		public static final int dp3873 = 0x7f070d0c;
		public static final int dp3874 = 0x7f070d0d;
		public static final int dp3875 = 0x7f070d0e;
		public static final int dp3876 = 0x7f070d0f;
		public static final int dp3877 = 0x7f070d10;
		public static final int dp3878 = 0x7f070d11;
		public static final int dp3879 = 0x7f070d12;
		public static final int dp388 = 0x7f070d13;
		public static final int dp3880 = 0x7f070d14;
		public static final int dp3881 = 0x7f070d15;
		public static final int dp3882 = 0x7f070d16;
		public static final int dp3883 = 0x7f070d17;
		public static final int dp3884 = 0x7f070d18;
		public static final int dp3885 = 0x7f070d19;
		public static final int dp3886 = 0x7f070d1a;
		public static final int dp3887 = 0x7f070d1b;
		public static final int dp3888 = 0x7f070d1c;
		public static final int dp3889 = 0x7f070d1d;
		public static final int dp389 = 0x7f070d1e;
		public static final int dp3890 = 0x7f070d1f;
		public static final int dp3891 = 0x7f070d20;
		public static final int dp3892 = 0x7f070d21;
		public static final int dp3893 = 0x7f070d22;
		public static final int dp3894 = 0x7f070d23;
		public static final int dp3895 = 0x7f070d24;
		public static final int dp3896 = 0x7f070d25;
		public static final int dp3897 = 0x7f070d26;
		public static final int dp3898 = 0x7f070d27;
		public static final int dp3899 = 0x7f070d28;
		public static final int dp39 = 0x7f070d29;
		public static final int dp390 = 0x7f070d2a;
		public static final int dp3900 = 0x7f070d2b;
		public static final int dp3901 = 0x7f070d2c;
		public static final int dp3902 = 0x7f070d2d;
		public static final int dp3903 = 0x7f070d2e;
		public static final int dp3904 = 0x7f070d2f;
		public static final int dp3905 = 0x7f070d30;
		public static final int dp3906 = 0x7f070d31;
		public static final int dp3907 = 0x7f070d32;
		public static final int dp3908 = 0x7f070d33;
		public static final int dp3909 = 0x7f070d34;
		public static final int dp391 = 0x7f070d35;
		public static final int dp3910 = 0x7f070d36;
		public static final int dp3911 = 0x7f070d37;
		public static final int dp3912 = 0x7f070d38;
		public static final int dp3913 = 0x7f070d39;
		public static final int dp3914 = 0x7f070d3a;
		public static final int dp3915 = 0x7f070d3b;
		public static final int dp3916 = 0x7f070d3c;
		public static final int dp3917 = 0x7f070d3d;
		public static final int dp3918 = 0x7f070d3e;
		public static final int dp3919 = 0x7f070d3f;
		public static final int dp392 = 0x7f070d40;
		public static final int dp3920 = 0x7f070d41;
		public static final int dp3921 = 0x7f070d42;
		public static final int dp3922 = 0x7f070d43;
		public static final int dp3923 = 0x7f070d44;
		public static final int dp3924 = 0x7f070d45;
		public static final int dp3925 = 0x7f070d46;
		public static final int dp3926 = 0x7f070d47;
		public static final int dp3927 = 0x7f070d48;
		public static final int dp3928 = 0x7f070d49;
		public static final int dp3929 = 0x7f070d4a;
		public static final int dp393 = 0x7f070d4b;
		public static final int dp3930 = 0x7f070d4c;
		public static final int dp3931 = 0x7f070d4d;
		public static final int dp3932 = 0x7f070d4e;
		public static final int dp3933 = 0x7f070d4f;
		public static final int dp3934 = 0x7f070d50;
		public static final int dp3935 = 0x7f070d51;
		public static final int dp3936 = 0x7f070d52;
		public static final int dp3937 = 0x7f070d53;
		public static final int dp3938 = 0x7f070d54;
		public static final int dp3939 = 0x7f070d55;
		public static final int dp394 = 0x7f070d56;
		public static final int dp3940 = 0x7f070d57;
		public static final int dp3941 = 0x7f070d58;
		public static final int dp3942 = 0x7f070d59;
		public static final int dp3943 = 0x7f070d5a;
		public static final int dp3944 = 0x7f070d5b;
		public static final int dp3945 = 0x7f070d5c;
		public static final int dp3946 = 0x7f070d5d;
		public static final int dp3947 = 0x7f070d5e;
		public static final int dp3948 = 0x7f070d5f;
		public static final int dp3949 = 0x7f070d60;
		public static final int dp395 = 0x7f070d61;
		public static final int dp3950 = 0x7f070d62;
		public static final int dp3951 = 0x7f070d63;
		public static final int dp3952 = 0x7f070d64;
		public static final int dp3953 = 0x7f070d65;
		public static final int dp3954 = 0x7f070d66;
		public static final int dp3955 = 0x7f070d67;
		public static final int dp3956 = 0x7f070d68;
		public static final int dp3957 = 0x7f070d69;
		public static final int dp3958 = 0x7f070d6a;
		public static final int dp3959 = 0x7f070d6b;
		public static final int dp396 = 0x7f070d6c;
		public static final int dp3960 = 0x7f070d6d;
		public static final int dp3961 = 0x7f070d6e;
		public static final int dp3962 = 0x7f070d6f;
		public static final int dp3963 = 0x7f070d70;
		public static final int dp3964 = 0x7f070d71;
		public static final int dp3965 = 0x7f070d72;
		public static final int dp3966 = 0x7f070d73;
		public static final int dp3967 = 0x7f070d74;
		public static final int dp3968 = 0x7f070d75;
		public static final int dp3969 = 0x7f070d76;
		public static final int dp397 = 0x7f070d77;
		public static final int dp3970 = 0x7f070d78;
		public static final int dp3971 = 0x7f070d79;
		public static final int dp3972 = 0x7f070d7a;
		public static final int dp3973 = 0x7f070d7b;
		public static final int dp3974 = 0x7f070d7c;
		public static final int dp3975 = 0x7f070d7d;
		public static final int dp3976 = 0x7f070d7e;
		public static final int dp3977 = 0x7f070d7f;
		public static final int dp3978 = 0x7f070d80;
		public static final int dp3979 = 0x7f070d81;
		public static final int dp398 = 0x7f070d82;
		public static final int dp3980 = 0x7f070d83;
		public static final int dp3981 = 0x7f070d84;
		public static final int dp3982 = 0x7f070d85;
		public static final int dp3983 = 0x7f070d86;
		public static final int dp3984 = 0x7f070d87;
		public static final int dp3985 = 0x7f070d88;
		public static final int dp3986 = 0x7f070d89;
		public static final int dp3987 = 0x7f070d8a;
		public static final int dp3988 = 0x7f070d8b;
		public static final int dp3989 = 0x7f070d8c;
		public static final int dp399 = 0x7f070d8d;
		public static final int dp3990 = 0x7f070d8e;
		public static final int dp3991 = 0x7f070d8f;
		public static final int dp3992 = 0x7f070d90;
		public static final int dp3993 = 0x7f070d91;
		public static final int dp3994 = 0x7f070d92;
		public static final int dp3995 = 0x7f070d93;
		public static final int dp3996 = 0x7f070d94;
		public static final int dp3997 = 0x7f070d95;
		public static final int dp3998 = 0x7f070d96;
		public static final int dp3999 = 0x7f070d97;
		public static final int dp4 = 0x7f070d98;
		public static final int dp40 = 0x7f070d99;
		public static final int dp400 = 0x7f070d9a;
		public static final int dp4000 = 0x7f070d9b;
		public static final int dp4001 = 0x7f070d9c;
		public static final int dp4002 = 0x7f070d9d;
		public static final int dp4003 = 0x7f070d9e;
		public static final int dp4004 = 0x7f070d9f;
		public static final int dp4005 = 0x7f070da0;
		public static final int dp4006 = 0x7f070da1;
		public static final int dp4007 = 0x7f070da2;
		public static final int dp4008 = 0x7f070da3;
		public static final int dp4009 = 0x7f070da4;
		public static final int dp401 = 0x7f070da5;
		public static final int dp4010 = 0x7f070da6;
		public static final int dp4011 = 0x7f070da7;
		public static final int dp4012 = 0x7f070da8;
		public static final int dp4013 = 0x7f070da9;
		public static final int dp4014 = 0x7f070daa;
		public static final int dp4015 = 0x7f070dab;
		public static final int dp4016 = 0x7f070dac;
		public static final int dp4017 = 0x7f070dad;
		public static final int dp4018 = 0x7f070dae;
		public static final int dp4019 = 0x7f070daf;
		public static final int dp402 = 0x7f070db0;
		public static final int dp4020 = 0x7f070db1;
		public static final int dp4021 = 0x7f070db2;
		public static final int dp4022 = 0x7f070db3;
		public static final int dp4023 = 0x7f070db4;
		public static final int dp4024 = 0x7f070db5;
		public static final int dp4025 = 0x7f070db6;
		public static final int dp4026 = 0x7f070db7;
		public static final int dp4027 = 0x7f070db8;
		public static final int dp4028 = 0x7f070db9;
		public static final int dp4029 = 0x7f070dba;
		public static final int dp403 = 0x7f070dbb;
		public static final int dp4030 = 0x7f070dbc;
		public static final int dp4031 = 0x7f070dbd;
		public static final int dp4032 = 0x7f070dbe;
		public static final int dp4033 = 0x7f070dbf;
		public static final int dp4034 = 0x7f070dc0;
		public static final int dp4035 = 0x7f070dc1;
		public static final int dp4036 = 0x7f070dc2;
		public static final int dp4037 = 0x7f070dc3;
		public static final int dp4038 = 0x7f070dc4;
		public static final int dp4039 = 0x7f070dc5;
		public static final int dp404 = 0x7f070dc6;
		public static final int dp4040 = 0x7f070dc7;
		public static final int dp4041 = 0x7f070dc8;
		public static final int dp4042 = 0x7f070dc9;
		public static final int dp4043 = 0x7f070dca;
		public static final int dp4044 = 0x7f070dcb;
		public static final int dp4045 = 0x7f070dcc;
		public static final int dp4046 = 0x7f070dcd;
		public static final int dp4047 = 0x7f070dce;
		public static final int dp4048 = 0x7f070dcf;
		public static final int dp4049 = 0x7f070dd0;
		public static final int dp405 = 0x7f070dd1;
		public static final int dp4050 = 0x7f070dd2;
		public static final int dp4051 = 0x7f070dd3;
		public static final int dp4052 = 0x7f070dd4;
		public static final int dp4053 = 0x7f070dd5;
		public static final int dp4054 = 0x7f070dd6;
		public static final int dp4055 = 0x7f070dd7;
		public static final int dp4056 = 0x7f070dd8;
		public static final int dp4057 = 0x7f070dd9;
		public static final int dp4058 = 0x7f070dda;
		public static final int dp4059 = 0x7f070ddb;
		public static final int dp406 = 0x7f070ddc;
		public static final int dp4060 = 0x7f070ddd;
		public static final int dp4061 = 0x7f070dde;
		public static final int dp4062 = 0x7f070ddf;
		public static final int dp4063 = 0x7f070de0;
		public static final int dp4064 = 0x7f070de1;
		public static final int dp4065 = 0x7f070de2;
		public static final int dp4066 = 0x7f070de3;
		public static final int dp4067 = 0x7f070de4;
		public static final int dp4068 = 0x7f070de5;
		public static final int dp4069 = 0x7f070de6;
		public static final int dp407 = 0x7f070de7;
		public static final int dp4070 = 0x7f070de8;
		public static final int dp4071 = 0x7f070de9;
		public static final int dp4072 = 0x7f070dea;
		public static final int dp4073 = 0x7f070deb;
		public static final int dp4074 = 0x7f070dec;
		public static final int dp4075 = 0x7f070ded;
		public static final int dp4076 = 0x7f070dee;
		public static final int dp4077 = 0x7f070def;
		public static final int dp4078 = 0x7f070df0;
		public static final int dp4079 = 0x7f070df1;
		public static final int dp408 = 0x7f070df2;
		public static final int dp4080 = 0x7f070df3;
		public static final int dp4081 = 0x7f070df4;
		public static final int dp4082 = 0x7f070df5;
		public static final int dp4083 = 0x7f070df6;
		public static final int dp4084 = 0x7f070df7;
		public static final int dp4085 = 0x7f070df8;
		public static final int dp4086 = 0x7f070df9;
		public static final int dp4087 = 0x7f070dfa;
		public static final int dp4088 = 0x7f070dfb;
		public static final int dp4089 = 0x7f070dfc;
		public static final int dp409 = 0x7f070dfd;
		public static final int dp4090 = 0x7f070dfe;
		public static final int dp4091 = 0x7f070dff;
		public static final int dp4092 = 0x7f070e00;
		public static final int dp4093 = 0x7f070e01;
		public static final int dp4094 = 0x7f070e02;
		public static final int dp4095 = 0x7f070e03;
		public static final int dp4096 = 0x7f070e04;
		public static final int dp4097 = 0x7f070e05;
		public static final int dp4098 = 0x7f070e06;
		public static final int dp4099 = 0x7f070e07;
		public static final int dp41 = 0x7f070e08;
		public static final int dp410 = 0x7f070e09;
		public static final int dp4100 = 0x7f070e0a;
		public static final int dp4101 = 0x7f070e0b;
		public static final int dp4102 = 0x7f070e0c;
		public static final int dp4103 = 0x7f070e0d;
		public static final int dp4104 = 0x7f070e0e;
		public static final int dp4105 = 0x7f070e0f;
		public static final int dp4106 = 0x7f070e10;
		public static final int dp4107 = 0x7f070e11;
		public static final int dp4108 = 0x7f070e12;
		public static final int dp4109 = 0x7f070e13;
		public static final int dp411 = 0x7f070e14;
		public static final int dp4110 = 0x7f070e15;
		public static final int dp4111 = 0x7f070e16;
		public static final int dp4112 = 0x7f070e17;
		public static final int dp4113 = 0x7f070e18;
		public static final int dp4114 = 0x7f070e19;
		public static final int dp4115 = 0x7f070e1a;
		public static final int dp4116 = 0x7f070e1b;
		public static final int dp4117 = 0x7f070e1c;
		public static final int dp4118 = 0x7f070e1d;
		public static final int dp4119 = 0x7f070e1e;
		public static final int dp412 = 0x7f070e1f;
		public static final int dp4120 = 0x7f070e20;
		public static final int dp4121 = 0x7f070e21;
		public static final int dp4122 = 0x7f070e22;
		public static final int dp4123 = 0x7f070e23;
		public static final int dp4124 = 0x7f070e24;
		public static final int dp4125 = 0x7f070e25;
		public static final int dp4126 = 0x7f070e26;
		public static final int dp4127 = 0x7f070e27;
		public static final int dp4128 = 0x7f070e28;
		public static final int dp4129 = 0x7f070e29;
		public static final int dp413 = 0x7f070e2a;
		public static final int dp4130 = 0x7f070e2b;
		public static final int dp4131 = 0x7f070e2c;
		public static final int dp4132 = 0x7f070e2d;
		public static final int dp4133 = 0x7f070e2e;
		public static final int dp4134 = 0x7f070e2f;
		public static final int dp4135 = 0x7f070e30;
		public static final int dp4136 = 0x7f070e31;
		public static final int dp4137 = 0x7f070e32;
		public static final int dp4138 = 0x7f070e33;
		public static final int dp4139 = 0x7f070e34;
		public static final int dp414 = 0x7f070e35;
		public static final int dp4140 = 0x7f070e36;
		public static final int dp4141 = 0x7f070e37;
		public static final int dp4142 = 0x7f070e38;
		public static final int dp4143 = 0x7f070e39;
		public static final int dp4144 = 0x7f070e3a;
		public static final int dp4145 = 0x7f070e3b;
		public static final int dp4146 = 0x7f070e3c;
		public static final int dp4147 = 0x7f070e3d;
		public static final int dp4148 = 0x7f070e3e;
		public static final int dp4149 = 0x7f070e3f;
		public static final int dp415 = 0x7f070e40;
		public static final int dp4150 = 0x7f070e41;
		public static final int dp4151 = 0x7f070e42;
		public static final int dp4152 = 0x7f070e43;
		public static final int dp4153 = 0x7f070e44;
		public static final int dp4154 = 0x7f070e45;
		public static final int dp4155 = 0x7f070e46;
		public static final int dp4156 = 0x7f070e47;
		public static final int dp4157 = 0x7f070e48;
		public static final int dp4158 = 0x7f070e49;
		public static final int dp4159 = 0x7f070e4a;
		public static final int dp416 = 0x7f070e4b;
		public static final int dp4160 = 0x7f070e4c;
		public static final int dp4161 = 0x7f070e4d;
		public static final int dp4162 = 0x7f070e4e;
		public static final int dp4163 = 0x7f070e4f;
		public static final int dp4164 = 0x7f070e50;
		public static final int dp4165 = 0x7f070e51;
		public static final int dp4166 = 0x7f070e52;
		public static final int dp4167 = 0x7f070e53;
		public static final int dp4168 = 0x7f070e54;
		public static final int dp4169 = 0x7f070e55;
		public static final int dp417 = 0x7f070e56;
		public static final int dp4170 = 0x7f070e57;
		public static final int dp4171 = 0x7f070e58;
		public static final int dp4172 = 0x7f070e59;
		public static final int dp4173 = 0x7f070e5a;
		public static final int dp4174 = 0x7f070e5b;
		public static final int dp4175 = 0x7f070e5c;
		public static final int dp4176 = 0x7f070e5d;
		public static final int dp4177 = 0x7f070e5e;
		public static final int dp4178 = 0x7f070e5f;
		public static final int dp4179 = 0x7f070e60;
		public static final int dp418 = 0x7f070e61;
		public static final int dp4180 = 0x7f070e62;
		public static final int dp4181 = 0x7f070e63;
		public static final int dp4182 = 0x7f070e64;
		public static final int dp4183 = 0x7f070e65;
		public static final int dp4184 = 0x7f070e66;
		public static final int dp4185 = 0x7f070e67;
		public static final int dp4186 = 0x7f070e68;
		public static final int dp4187 = 0x7f070e69;
		public static final int dp4188 = 0x7f070e6a;
		public static final int dp4189 = 0x7f070e6b;
		public static final int dp419 = 0x7f070e6c;
		public static final int dp4190 = 0x7f070e6d;
		public static final int dp4191 = 0x7f070e6e;
		public static final int dp4192 = 0x7f070e6f;
		public static final int dp4193 = 0x7f070e70;
		public static final int dp4194 = 0x7f070e71;
		public static final int dp4195 = 0x7f070e72;
		public static final int dp4196 = 0x7f070e73;
		public static final int dp4197 = 0x7f070e74;
		public static final int dp4198 = 0x7f070e75;
		public static final int dp4199 = 0x7f070e76;
		public static final int dp42 = 0x7f070e77;
		public static final int dp420 = 0x7f070e78;
		public static final int dp4200 = 0x7f070e79;
		public static final int dp4201 = 0x7f070e7a;
		public static final int dp4202 = 0x7f070e7b;
		public static final int dp4203 = 0x7f070e7c;
		public static final int dp4204 = 0x7f070e7d;
		public static final int dp4205 = 0x7f070e7e;
		public static final int dp4206 = 0x7f070e7f;
		public static final int dp4207 = 0x7f070e80;
		public static final int dp4208 = 0x7f070e81;
		public static final int dp4209 = 0x7f070e82;
		public static final int dp421 = 0x7f070e83;
		public static final int dp4210 = 0x7f070e84;
		public static final int dp4211 = 0x7f070e85;
		public static final int dp4212 = 0x7f070e86;
		public static final int dp4213 = 0x7f070e87;
		public static final int dp4214 = 0x7f070e88;
		public static final int dp4215 = 0x7f070e89;
		public static final int dp4216 = 0x7f070e8a;
		public static final int dp4217 = 0x7f070e8b;
		public static final int dp4218 = 0x7f070e8c;
		public static final int dp4219 = 0x7f070e8d;
		public static final int dp422 = 0x7f070e8e;
		public static final int dp4220 = 0x7f070e8f;
		public static final int dp4221 = 0x7f070e90;
		public static final int dp4222 = 0x7f070e91;
		public static final int dp4223 = 0x7f070e92;
		public static final int dp4224 = 0x7f070e93;
		public static final int dp4225 = 0x7f070e94;
		public static final int dp4226 = 0x7f070e95;
		public static final int dp4227 = 0x7f070e96;
		public static final int dp4228 = 0x7f070e97;
		public static final int dp4229 = 0x7f070e98;
		public static final int dp423 = 0x7f070e99;
		public static final int dp4230 = 0x7f070e9a;
		public static final int dp4231 = 0x7f070e9b;
		public static final int dp4232 = 0x7f070e9c;
		public static final int dp4233 = 0x7f070e9d;
		public static final int dp4234 = 0x7f070e9e;
		public static final int dp4235 = 0x7f070e9f;
		public static final int dp4236 = 0x7f070ea0;
		public static final int dp4237 = 0x7f070ea1;
		public static final int dp4238 = 0x7f070ea2;
		public static final int dp4239 = 0x7f070ea3;
		public static final int dp424 = 0x7f070ea4;
		public static final int dp4240 = 0x7f070ea5;
		public static final int dp4241 = 0x7f070ea6;
		public static final int dp4242 = 0x7f070ea7;
		public static final int dp4243 = 0x7f070ea8;
		public static final int dp4244 = 0x7f070ea9;
		public static final int dp4245 = 0x7f070eaa;
		public static final int dp4246 = 0x7f070eab;
		public static final int dp4247 = 0x7f070eac;
		public static final int dp4248 = 0x7f070ead;
		public static final int dp4249 = 0x7f070eae;
		public static final int dp425 = 0x7f070eaf;
		public static final int dp4250 = 0x7f070eb0;
		public static final int dp4251 = 0x7f070eb1;
		public static final int dp4252 = 0x7f070eb2;
		public static final int dp4253 = 0x7f070eb3;
		public static final int dp4254 = 0x7f070eb4;
		public static final int dp4255 = 0x7f070eb5;
		public static final int dp4256 = 0x7f070eb6;
		public static final int dp4257 = 0x7f070eb7;
		public static final int dp4258 = 0x7f070eb8;
		public static final int dp4259 = 0x7f070eb9;
		public static final int dp426 = 0x7f070eba;
		public static final int dp4260 = 0x7f070ebb;
		public static final int dp4261 = 0x7f070ebc;
		public static final int dp4262 = 0x7f070ebd;
		public static final int dp4263 = 0x7f070ebe;
		public static final int dp4264 = 0x7f070ebf;
		public static final int dp4265 = 0x7f070ec0;
		public static final int dp4266 = 0x7f070ec1;
		public static final int dp4267 = 0x7f070ec2;
		public static final int dp4268 = 0x7f070ec3;
		public static final int dp4269 = 0x7f070ec4;
		public static final int dp427 = 0x7f070ec5;
		public static final int dp4270 = 0x7f070ec6;
		public static final int dp4271 = 0x7f070ec7;
		public static final int dp4272 = 0x7f070ec8;
		public static final int dp4273 = 0x7f070ec9;
		public static final int dp4274 = 0x7f070eca;
		public static final int dp4275 = 0x7f070ecb;
		public static final int dp4276 = 0x7f070ecc;
		public static final int dp4277 = 0x7f070ecd;
		public static final int dp4278 = 0x7f070ece;
		public static final int dp4279 = 0x7f070ecf;
		public static final int dp428 = 0x7f070ed0;
		public static final int dp4280 = 0x7f070ed1;
		public static final int dp4281 = 0x7f070ed2;
		public static final int dp4282 = 0x7f070ed3;
		public static final int dp4283 = 0x7f070ed4;
		public static final int dp4284 = 0x7f070ed5;
		public static final int dp4285 = 0x7f070ed6;
		public static final int dp4286 = 0x7f070ed7;
		public static final int dp4287 = 0x7f070ed8;
		public static final int dp4288 = 0x7f070ed9;
		public static final int dp4289 = 0x7f070eda;
		public static final int dp429 = 0x7f070edb;
		public static final int dp4290 = 0x7f070edc;
		public static final int dp4291 = 0x7f070edd;
		public static final int dp4292 = 0x7f070ede;
		public static final int dp4293 = 0x7f070edf;
		public static final int dp4294 = 0x7f070ee0;
		public static final int dp4295 = 0x7f070ee1;
		public static final int dp4296 = 0x7f070ee2;
		public static final int dp4297 = 0x7f070ee3;
		public static final int dp4298 = 0x7f070ee4;
		public static final int dp4299 = 0x7f070ee5;
		public static final int dp43 = 0x7f070ee6;
		public static final int dp430 = 0x7f070ee7;
		public static final int dp4300 = 0x7f070ee8;
		public static final int dp4301 = 0x7f070ee9;
		public static final int dp4302 = 0x7f070eea;
		public static final int dp4303 = 0x7f070eeb;
		public static final int dp4304 = 0x7f070eec;
		public static final int dp4305 = 0x7f070eed;
		public static final int dp4306 = 0x7f070eee;
		public static final int dp4307 = 0x7f070eef;
		public static final int dp4308 = 0x7f070ef0;
		public static final int dp4309 = 0x7f070ef1;
		public static final int dp431 = 0x7f070ef2;
		public static final int dp4310 = 0x7f070ef3;
		public static final int dp4311 = 0x7f070ef4;
		public static final int dp4312 = 0x7f070ef5;
		public static final int dp4313 = 0x7f070ef6;
		public static final int dp4314 = 0x7f070ef7;
		public static final int dp4315 = 0x7f070ef8;
		public static final int dp4316 = 0x7f070ef9;
		public static final int dp4317 = 0x7f070efa;
		public static final int dp4318 = 0x7f070efb;
		public static final int dp4319 = 0x7f070efc;
		public static final int dp432 = 0x7f070efd;
		public static final int dp4320 = 0x7f070efe;
		public static final int dp4321 = 0x7f070eff;
		public static final int dp4322 = 0x7f070f00;
		public static final int dp4323 = 0x7f070f01;
		public static final int dp4324 = 0x7f070f02;
		public static final int dp4325 = 0x7f070f03;
		public static final int dp4326 = 0x7f070f04;
		public static final int dp4327 = 0x7f070f05;
		public static final int dp4328 = 0x7f070f06;
		public static final int dp4329 = 0x7f070f07;
		public static final int dp433 = 0x7f070f08;
		public static final int dp4330 = 0x7f070f09;
		public static final int dp4331 = 0x7f070f0a;
		public static final int dp4332 = 0x7f070f0b;
		public static final int dp4333 = 0x7f070f0c;
		public static final int dp4334 = 0x7f070f0d;
		public static final int dp4335 = 0x7f070f0e;
		public static final int dp4336 = 0x7f070f0f;
		public static final int dp4337 = 0x7f070f10;
		public static final int dp4338 = 0x7f070f11;
		public static final int dp4339 = 0x7f070f12;
		public static final int dp434 = 0x7f070f13;
		public static final int dp4340 = 0x7f070f14;
		public static final int dp4341 = 0x7f070f15;
		public static final int dp4342 = 0x7f070f16;
		public static final int dp4343 = 0x7f070f17;
		public static final int dp4344 = 0x7f070f18;
		public static final int dp4345 = 0x7f070f19;
		public static final int dp4346 = 0x7f070f1a;
		public static final int dp4347 = 0x7f070f1b;
		public static final int dp4348 = 0x7f070f1c;
		public static final int dp4349 = 0x7f070f1d;
		public static final int dp435 = 0x7f070f1e;
		public static final int dp4350 = 0x7f070f1f;
		public static final int dp4351 = 0x7f070f20;
		public static final int dp4352 = 0x7f070f21;
		public static final int dp4353 = 0x7f070f22;
		public static final int dp4354 = 0x7f070f23;
		public static final int dp4355 = 0x7f070f24;
		public static final int dp4356 = 0x7f070f25;
		public static final int dp4357 = 0x7f070f26;
		public static final int dp4358 = 0x7f070f27;
		public static final int dp4359 = 0x7f070f28;
		public static final int dp436 = 0x7f070f29;
		public static final int dp4360 = 0x7f070f2a;
		public static final int dp4361 = 0x7f070f2b;
		public static final int dp4362 = 0x7f070f2c;
		public static final int dp4363 = 0x7f070f2d;
		public static final int dp4364 = 0x7f070f2e;
		public static final int dp4365 = 0x7f070f2f;
		public static final int dp4366 = 0x7f070f30;
		public static final int dp4367 = 0x7f070f31;
		public static final int dp4368 = 0x7f070f32;
		public static final int dp4369 = 0x7f070f33;
		public static final int dp437 = 0x7f070f34;
		public static final int dp4370 = 0x7f070f35;
		public static final int dp4371 = 0x7f070f36;
		public static final int dp4372 = 0x7f070f37;
		public static final int dp4373 = 0x7f070f38;
		public static final int dp4374 = 0x7f070f39;
		public static final int dp4375 = 0x7f070f3a;
		public static final int dp4376 = 0x7f070f3b;
		public static final int dp4818=0x7f071126;
		public static final int dp4819=0x7f071127;
		public static final int dp482=0x7f071128;
		public static final int dp4820=0x7f071129;
		public static final int dp4821=0x7f07112a;
		public static final int dp4822=0x7f07112b;
		public static final int dp4823=0x7f07112c;
		public static final int dp4824=0x7f07112d;
		public static final int dp4825=0x7f07112e;
		public static final int dp4826=0x7f07112f;
		public static final int dp4827=0x7f071130;
		public static final int dp4828=0x7f071131;
		public static final int dp4829=0x7f071132;
		public static final int dp483=0x7f071133;
		public static final int dp4830=0x7f071134;
		public static final int dp4831=0x7f071135;
		public static final int dp4832=0x7f071136;
		public static final int dp4833=0x7f071137;
		public static final int dp4834=0x7f071138;
		public static final int dp4835=0x7f071139;
		public static final int dp4836=0x7f07113a;
		public static final int dp4837=0x7f07113b;
		public static final int dp4838=0x7f07113c;
		public static final int dp4839=0x7f07113d;
		public static final int dp484=0x7f07113e;
		public static final int dp4840=0x7f07113f;
		public static final int dp4841=0x7f071140;
		public static final int dp4842=0x7f071141;
		public static final int dp4843=0x7f071142;
		public static final int dp4844=0x7f071143;
		public static final int dp4845=0x7f071144;
		public static final int dp4846=0x7f071145;
		public static final int dp4847=0x7f071146;
		public static final int dp4848=0x7f071147;
		public static final int dp4849=0x7f071148;
		public static final int dp485=0x7f071149;
		public static final int dp4850=0x7f07114a;
		public static final int dp4851=0x7f07114b;
		public static final int dp4852=0x7f07114c;
		public static final int dp4853=0x7f07114d;
		public static final int dp4854=0x7f07114e;
		public static final int dp4855=0x7f07114f;
		public static final int dp4856=0x7f071150;
		public static final int dp4857=0x7f071151;
		public static final int dp4858=0x7f071152;
		public static final int dp4859=0x7f071153;
		public static final int dp486=0x7f071154;
		public static final int dp4860=0x7f071155;
		public static final int dp4861=0x7f071156;
		public static final int dp4862=0x7f071157;
		public static final int dp4863=0x7f071158;
		public static final int dp4864=0x7f071159;
		public static final int dp4865=0x7f07115a;
		public static final int dp4866=0x7f07115b;
		public static final int dp4867=0x7f07115c;
		public static final int dp4868=0x7f07115d;
		public static final int dp4869=0x7f07115e;
		public static final int dp487=0x7f07115f;
		public static final int dp4870=0x7f071160;
		public static final int dp4871=0x7f071161;
		public static final int dp4872=0x7f071162;
		public static final int dp4873=0x7f071163;
		public static final int dp4874=0x7f071164;
		public static final int dp4875=0x7f071165;
		public static final int dp4876=0x7f071166;
		public static final int dp4877=0x7f071167;
		public static final int dp4878=0x7f071168;
		public static final int dp4879=0x7f071169;
		public static final int dp488=0x7f07116a;
		public static final int dp4880=0x7f07116b;
		public static final int dp4881=0x7f07116c;
		public static final int dp4882=0x7f07116d;
		public static final int dp4883=0x7f07116e;
		public static final int dp4884=0x7f07116f;
		public static final int dp4885=0x7f071170;
		public static final int dp4886=0x7f071171;
		public static final int dp4887=0x7f071172;
		public static final int dp4888=0x7f071173;
		public static final int dp4889=0x7f071174;
		public static final int dp489=0x7f071175;
		public static final int dp4890=0x7f071176;
		public static final int dp4891=0x7f071177;
		public static final int dp4892=0x7f071178;
		public static final int dp4893=0x7f071179;
		public static final int dp4894=0x7f07117a;
		public static final int dp4895=0x7f07117b;
		public static final int dp4896=0x7f07117c;
		public static final int dp4897=0x7f07117d;
		public static final int dp4898=0x7f07117e;
		public static final int dp4899=0x7f07117f;
		public static final int dp49=0x7f071180;
		public static final int dp490=0x7f071181;
		public static final int dp4900=0x7f071182;
		public static final int dp4901=0x7f071183;
		public static final int dp4902=0x7f071184;
		public static final int dp4903=0x7f071185;
		public static final int dp4904=0x7f071186;
		public static final int dp4905=0x7f071187;
		public static final int dp4906=0x7f071188;
		public static final int dp4907=0x7f071189;
		public static final int dp4908=0x7f07118a;
		public static final int dp4909=0x7f07118b;
		public static final int dp491=0x7f07118c;
		public static final int dp4910=0x7f07118d;
		public static final int dp4911=0x7f07118e;
		public static final int dp4912=0x7f07118f;
		public static final int dp4913=0x7f071190;
		public static final int dp4914=0x7f071191;
		public static final int dp4915=0x7f071192;
		public static final int dp4916=0x7f071193;
		public static final int dp4917=0x7f071194;
		public static final int dp4918=0x7f071195;
		public static final int dp4919=0x7f071196;
		public static final int dp492=0x7f071197;
		public static final int dp4920=0x7f071198;
		public static final int dp4921=0x7f071199;
		public static final int dp4922=0x7f07119a;
		public static final int dp4923=0x7f07119b;
		public static final int dp4924=0x7f07119c;
		public static final int dp4925=0x7f07119d;
		public static final int dp4926=0x7f07119e;
		public static final int dp4927=0x7f07119f;
		public static final int dp4928=0x7f0711a0;
		public static final int dp4929=0x7f0711a1;
		public static final int dp493=0x7f0711a2;
		public static final int dp4930=0x7f0711a3;
		public static final int dp4931=0x7f0711a4;
		public static final int dp4932=0x7f0711a5;
		public static final int dp4933=0x7f0711a6;
		public static final int dp4934=0x7f0711a7;
		public static final int dp4935=0x7f0711a8;
		public static final int dp4936=0x7f0711a9;
		public static final int dp4937=0x7f0711aa;
		public static final int dp4938=0x7f0711ab;
		public static final int dp4939=0x7f0711ac;
		public static final int dp494=0x7f0711ad;
		public static final int dp4940=0x7f0711ae;
		public static final int dp4941=0x7f0711af;
		public static final int dp4942=0x7f0711b0;
		public static final int dp4943=0x7f0711b1;
		public static final int dp4944=0x7f0711b2;
		public static final int dp4945=0x7f0711b3;
		public static final int dp4946=0x7f0711b4;
		public static final int dp4947=0x7f0711b5;
		public static final int dp4948=0x7f0711b6;
		public static final int dp4949=0x7f0711b7;
		public static final int dp495=0x7f0711b8;
		public static final int dp4950=0x7f0711b9;
		public static final int dp4951=0x7f0711ba;
		public static final int dp4952=0x7f0711bb;
		public static final int dp4953=0x7f0711bc;
		public static final int dp4954=0x7f0711bd;
		public static final int dp4955=0x7f0711be;
		public static final int dp4956=0x7f0711bf;
		public static final int dp4957=0x7f0711c0;
		public static final int dp4958=0x7f0711c1;
		public static final int dp4959=0x7f0711c2;
		public static final int dp496=0x7f0711c3;
		public static final int dp4960=0x7f0711c4;
		public static final int dp4961=0x7f0711c5;
		public static final int dp4962=0x7f0711c6;
		public static final int dp4963=0x7f0711c7;
		public static final int dp4964=0x7f0711c8;
		public static final int dp4965=0x7f0711c9;
		public static final int dp4966=0x7f0711ca;
		public static final int dp4967=0x7f0711cb;
		public static final int dp4968=0x7f0711cc;
		public static final int dp4969=0x7f0711cd;
		public static final int dp497=0x7f0711ce;
		public static final int dp4970=0x7f0711cf;
		public static final int dp4971=0x7f0711d0;
		public static final int dp4972=0x7f0711d1;
		public static final int dp4973=0x7f0711d2;
		public static final int dp4974=0x7f0711d3;
		public static final int dp4975=0x7f0711d4;
		public static final int dp4976=0x7f0711d5;
		public static final int dp4977=0x7f0711d6;
		public static final int dp4978=0x7f0711d7;
		public static final int dp4979=0x7f0711d8;
		public static final int dp498=0x7f0711d9;
		public static final int dp4980=0x7f0711da;
		public static final int dp4981=0x7f0711db;
		public static final int dp4982=0x7f0711dc;
		public static final int dp4983=0x7f0711dd;
		public static final int dp4984=0x7f0711de;
		public static final int dp4985=0x7f0711df;
		public static final int dp4986=0x7f0711e0;
		public static final int dp4987=0x7f0711e1;
		public static final int dp4988=0x7f0711e2;
		public static final int dp4989=0x7f0711e3;
		public static final int dp499=0x7f0711e4;
		public static final int dp4990=0x7f0711e5;
		public static final int dp4991=0x7f0711e6;
		public static final int dp4992=0x7f0711e7;
		public static final int dp4993=0x7f0711e8;
		public static final int dp4994=0x7f0711e9;
		public static final int dp4995=0x7f0711ea;
		public static final int dp4996=0x7f0711eb;
		public static final int dp4997=0x7f0711ec;
		public static final int dp4998=0x7f0711ed;
		public static final int dp4999=0x7f0711ee;
		public static final int dp5=0x7f0711ef;
		public static final int dp50=0x7f0711f0;
		public static final int dp500=0x7f0711f1;
		public static final int dp5000=0x7f0711f2;
		public static final int dp5001=0x7f0711f3;
		public static final int dp5002=0x7f0711f4;
		public static final int dp5003=0x7f0711f5;
		public static final int dp5004=0x7f0711f6;
		public static final int dp5005=0x7f0711f7;
		public static final int dp5006=0x7f0711f8;
		public static final int dp5007=0x7f0711f9;
		public static final int dp5008=0x7f0711fa;
		public static final int dp5009=0x7f0711fb;
		public static final int dp501=0x7f0711fc;
		public static final int dp5010=0x7f0711fd;
		public static final int dp5011=0x7f0711fe;
		public static final int dp5012=0x7f0711ff;
		public static final int dp5013=0x7f071200;
		public static final int dp5014=0x7f071201;
		public static final int dp5015=0x7f071202;
		public static final int dp5016=0x7f071203;
		public static final int dp5017=0x7f071204;
		public static final int dp5018=0x7f071205;
		public static final int dp5019=0x7f071206;
		public static final int dp502=0x7f071207;
		public static final int dp5020=0x7f071208;
		public static final int dp5021=0x7f071209;
		public static final int dp5022=0x7f07120a;
		public static final int dp5023=0x7f07120b;
		public static final int dp5024=0x7f07120c;
		public static final int dp5025=0x7f07120d;
		public static final int dp5026=0x7f07120e;
		public static final int dp5027=0x7f07120f;
		public static final int dp5028=0x7f071210;
		public static final int dp5029=0x7f071211;
		public static final int dp503=0x7f071212;
		public static final int dp5030=0x7f071213;
		public static final int dp5031=0x7f071214;
		public static final int dp5032=0x7f071215;
		public static final int dp5033=0x7f071216;
		public static final int dp5034=0x7f071217;
		public static final int dp5035=0x7f071218;
		public static final int dp5036=0x7f071219;
		public static final int dp5037=0x7f07121a;
		public static final int dp5038=0x7f07121b;
		public static final int dp5039=0x7f07121c;
		public static final int dp504=0x7f07121d;
		public static final int dp5040=0x7f07121e;
		public static final int dp5041=0x7f07121f;
		public static final int dp5042=0x7f071220;
		public static final int dp5043=0x7f071221;
		public static final int dp5044=0x7f071222;
		public static final int dp5045=0x7f071223;
		public static final int dp5046=0x7f071224;
		public static final int dp5047=0x7f071225;
		public static final int dp5048=0x7f071226;
		public static final int dp5049=0x7f071227;
		public static final int dp505=0x7f071228;
		public static final int dp5050=0x7f071229;
		public static final int dp5051=0x7f07122a;
		public static final int dp5052=0x7f07122b;
		public static final int dp5053=0x7f07122c;
		public static final int dp5054=0x7f07122d;
		public static final int dp5055=0x7f07122e;
		public static final int dp5056=0x7f07122f;
		public static final int dp5057=0x7f071230;
		public static final int dp5058=0x7f071231;
		public static final int dp5059=0x7f071232;
		public static final int dp506=0x7f071233;
		public static final int dp5060=0x7f071234;
		public static final int dp5061=0x7f071235;
		public static final int dp5062=0x7f071236;
		public static final int dp5063=0x7f071237;
		public static final int dp5064=0x7f071238;
		public static final int dp5065=0x7f071239;
		public static final int dp5066=0x7f07123a;
		public static final int dp5067=0x7f07123b;
		public static final int dp5068=0x7f07123c;
		public static final int dp5069=0x7f07123d;
		public static final int dp507=0x7f07123e;
		public static final int dp5070=0x7f07123f;
		public static final int dp5071=0x7f071240;
		public static final int dp5072=0x7f071241;
		public static final int dp5073=0x7f071242;
		public static final int dp5074=0x7f071243;
		public static final int dp5075=0x7f071244;
		public static final int dp5076=0x7f071245;
		public static final int dp5077=0x7f071246;
		public static final int dp5078=0x7f071247;
		public static final int dp5079=0x7f071248;
		public static final int dp508=0x7f071249;
		public static final int dp5080=0x7f07124a;
		public static final int dp5081=0x7f07124b;
		public static final int dp5082=0x7f07124c;
		public static final int dp5083=0x7f07124d;
		public static final int dp5084=0x7f07124e;
		public static final int dp5085=0x7f07124f;
		public static final int dp5086=0x7f071250;
		public static final int dp5087=0x7f071251;
		public static final int dp5088=0x7f071252;
		public static final int dp5089=0x7f071253;
		public static final int dp509=0x7f071254;
		public static final int dp5090=0x7f071255;
		public static final int dp5091=0x7f071256;
		public static final int dp5092=0x7f071257;
		public static final int dp5093=0x7f071258;
		public static final int dp5094=0x7f071259;
		public static final int dp5095=0x7f07125a;
		public static final int dp5096=0x7f07125b;
		public static final int dp5097=0x7f07125c;
		public static final int dp5098=0x7f07125d;
		public static final int dp5099=0x7f07125e;
		public static final int dp51=0x7f07125f;
		public static final int dp510=0x7f071260;
		public static final int dp5100=0x7f071261;
		public static final int dp5101=0x7f071262;
		public static final int dp5102=0x7f071263;
		public static final int dp5103=0x7f071264;
		public static final int dp5104=0x7f071265;
		public static final int dp5105=0x7f071266;
		public static final int dp5106=0x7f071267;
		public static final int dp5107=0x7f071268;
		public static final int dp5108=0x7f071269;
		public static final int dp5109=0x7f07126a;
		public static final int dp511=0x7f07126b;
		public static final int dp5110=0x7f07126c;
		public static final int dp5111=0x7f07126d;
		public static final int dp5112=0x7f07126e;
		public static final int dp5113=0x7f07126f;
		public static final int dp5114=0x7f071270;
		public static final int dp5115=0x7f071271;
		public static final int dp5116=0x7f071272;
		public static final int dp5117=0x7f071273;
		public static final int dp5118=0x7f071274;
		public static final int dp5119=0x7f071275;
		public static final int dp512=0x7f071276;
		public static final int dp5120=0x7f071277;
		public static final int dp5121=0x7f071278;
		public static final int dp5122=0x7f071279;
		public static final int dp5123=0x7f07127a;
		public static final int dp5124=0x7f07127b;
		public static final int dp5125=0x7f07127c;
		public static final int dp5126=0x7f07127d;
		public static final int dp5127=0x7f07127e;
		public static final int dp5128=0x7f07127f;
		public static final int dp5129=0x7f071280;
		public static final int dp513=0x7f071281;
		public static final int dp5130=0x7f071282;
		public static final int dp5131=0x7f071283;
		public static final int dp5132=0x7f071284;
		public static final int dp5133=0x7f071285;
		public static final int dp5134=0x7f071286;
		public static final int dp5135=0x7f071287;
		public static final int dp5136=0x7f071288;
		public static final int dp5137=0x7f071289;
		public static final int dp5138=0x7f07128a;
		public static final int dp5139=0x7f07128b;
		public static final int dp514=0x7f07128c;
		public static final int dp5140=0x7f07128d;
		public static final int dp5141=0x7f07128e;
		public static final int dp5142=0x7f07128f;
		public static final int dp5143=0x7f071290;
		public static final int dp5144=0x7f071291;
		public static final int dp5145=0x7f071292;
		public static final int dp5146=0x7f071293;
		public static final int dp5147=0x7f071294;
		public static final int dp5148=0x7f071295;
		public static final int dp5149=0x7f071296;
		public static final int dp515=0x7f071297;
		public static final int dp5150=0x7f071298;
		public static final int dp5151=0x7f071299;
		public static final int dp5152=0x7f07129a;
		public static final int dp5153=0x7f07129b;
		public static final int dp5154=0x7f07129c;
		public static final int dp5155=0x7f07129d;
		public static final int dp5156=0x7f07129e;
		public static final int dp5157=0x7f07129f;
		public static final int dp5158=0x7f0712a0;
		public static final int dp5159=0x7f0712a1;
		public static final int dp516=0x7f0712a2;
		public static final int dp5160=0x7f0712a3;
		public static final int dp5161=0x7f0712a4;
		public static final int dp5162=0x7f0712a5;
		public static final int dp5163=0x7f0712a6;
		public static final int dp5164=0x7f0712a7;
		public static final int dp5165=0x7f0712a8;
		public static final int dp5166=0x7f0712a9;
		public static final int dp5167=0x7f0712aa;
		public static final int dp5168=0x7f0712ab;
		public static final int dp5169=0x7f0712ac;
		public static final int dp517=0x7f0712ad;
		public static final int dp5170=0x7f0712ae;
		public static final int dp5171=0x7f0712af;
		public static final int dp5172=0x7f0712b0;
		public static final int dp5173=0x7f0712b1;
		public static final int dp5174=0x7f0712b2;
		public static final int dp5175=0x7f0712b3;
		public static final int dp5176=0x7f0712b4;
		public static final int dp5177=0x7f0712b5;
		public static final int dp5178=0x7f0712b6;
		public static final int dp5179=0x7f0712b7;
		public static final int dp518=0x7f0712b8;
		public static final int dp5180=0x7f0712b9;
		public static final int dp5181=0x7f0712ba;
		public static final int dp5182=0x7f0712bb;
		public static final int dp5183=0x7f0712bc;
		public static final int dp5184=0x7f0712bd;
		public static final int dp5185=0x7f0712be;
		public static final int dp5186=0x7f0712bf;
		public static final int dp5187=0x7f0712c0;
		public static final int dp5188=0x7f0712c1;
		public static final int dp5189=0x7f0712c2;
		public static final int dp519=0x7f0712c3;
		public static final int dp5190=0x7f0712c4;
		public static final int dp5191=0x7f0712c5;
		public static final int dp5192=0x7f0712c6;
		public static final int dp5193=0x7f0712c7;
		public static final int dp5194=0x7f0712c8;
		public static final int dp5195=0x7f0712c9;
		public static final int dp5196=0x7f0712ca;
		public static final int dp5197=0x7f0712cb;
		public static final int dp5198=0x7f0712cc;
		public static final int dp5199=0x7f0712cd;
		public static final int dp52=0x7f0712ce;
		public static final int dp520=0x7f0712cf;
		public static final int dp5200=0x7f0712d0;
		public static final int dp5201=0x7f0712d1;
		public static final int dp5202=0x7f0712d2;
		public static final int dp5203=0x7f0712d3;
		public static final int dp5204=0x7f0712d4;
		public static final int dp5205=0x7f0712d5;
		public static final int dp5206=0x7f0712d6;
		public static final int dp5207=0x7f0712d7;
		public static final int dp5208=0x7f0712d8;
		public static final int dp5209=0x7f0712d9;
		public static final int dp521=0x7f0712da;
		public static final int dp5210=0x7f0712db;
		public static final int dp5211=0x7f0712dc;
		public static final int dp5212=0x7f0712dd;
		public static final int dp5213=0x7f0712de;
		public static final int dp5214=0x7f0712df;
		public static final int dp5215=0x7f0712e0;
		public static final int dp5216=0x7f0712e1;
		public static final int dp5217=0x7f0712e2;
		public static final int dp5218=0x7f0712e3;
		public static final int dp5219=0x7f0712e4;
		public static final int dp522=0x7f0712e5;
		public static final int dp5220=0x7f0712e6;
		public static final int dp5221=0x7f0712e7;
		public static final int dp5222=0x7f0712e8;
		public static final int dp5223=0x7f0712e9;
		public static final int dp5224=0x7f0712ea;
		public static final int dp5225=0x7f0712eb;
		public static final int dp5226=0x7f0712ec;
		public static final int dp5227=0x7f0712ed;
		public static final int dp5228=0x7f0712ee;
		public static final int dp5229=0x7f0712ef;
		public static final int dp523=0x7f0712f0;
		public static final int dp5230=0x7f0712f1;
		public static final int dp5231=0x7f0712f2;
		public static final int dp5232=0x7f0712f3;
		public static final int dp5233=0x7f0712f4;
		public static final int dp5234=0x7f0712f5;
		public static final int dp5235=0x7f0712f6;
		public static final int dp5236=0x7f0712f7;
		public static final int dp5237=0x7f0712f8;
		public static final int dp5238=0x7f0712f9;
		public static final int dp5239=0x7f0712fa;
		public static final int dp524=0x7f0712fb;
		public static final int dp5240=0x7f0712fc;
		public static final int dp5241=0x7f0712fd;
		public static final int dp5242=0x7f0712fe;
		public static final int dp5243=0x7f0712ff;
		public static final int dp5244=0x7f071300;
		public static final int dp5245=0x7f071301;
		public static final int dp5246=0x7f071302;
		public static final int dp5247=0x7f071303;
		public static final int dp5248=0x7f071304;
		public static final int dp5249=0x7f071305;
		public static final int dp525=0x7f071306;
		public static final int dp5250=0x7f071307;
		public static final int dp5251=0x7f071308;
		public static final int dp5252=0x7f071309;
		public static final int dp5253=0x7f07130a;
		public static final int dp5254=0x7f07130b;
		public static final int dp5255=0x7f07130c;
		public static final int dp5256=0x7f07130d;
		public static final int dp5257=0x7f07130e;
		public static final int dp5258=0x7f07130f;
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

		private dimen() {
		}

		public static final int dp75 = 2131171053;
		public static final int dp750 = 2131171054;
		public static final int dp751 = 2131171055;
		public static final int dp752 = 2131171056;
		public static final int dp753 = 2131171057;
		public static final int dp754 = 2131171058;
		public static final int dp755 = 2131171059;
		public static final int dp756 = 2131171060;
		public static final int dp757 = 2131171061;
		public static final int dp758 = 2131171062;
		public static final int dp759 = 2131171063;
		public static final int dp76 = 2131171064;
		public static final int dp760 = 2131171065;
		public static final int dp761 = 2131171066;
		public static final int dp762 = 2131171067;
		public static final int dp763 = 2131171068;
		public static final int dp764 = 2131171069;
		public static final int dp765 = 2131171070;
		public static final int dp766 = 2131171071;
		public static final int dp767 = 2131171072;
		public static final int dp768 = 2131171073;
		public static final int dp769 = 2131171074;
		public static final int dp77 = 2131171075;
		public static final int dp770 = 2131171076;
		public static final int dp771 = 2131171077;
		public static final int dp772 = 2131171078;
		public static final int dp773 = 2131171079;
		public static final int dp774 = 2131171080;
		public static final int dp775 = 2131171081;
		public static final int dp776 = 2131171082;
		public static final int dp777 = 2131171083;
		public static final int dp778 = 2131171084;
		public static final int dp779 = 2131171085;
		public static final int dp78 = 2131171086;
		public static final int dp780 = 2131171087;
		public static final int dp781 = 2131171088;
		public static final int dp782 = 2131171089;
		public static final int dp783 = 2131171090;
		public static final int dp784 = 2131171091;
		public static final int dp785 = 2131171092;
		public static final int dp786 = 2131171093;
		public static final int dp787 = 2131171094;
		public static final int dp788 = 2131171095;
		public static final int dp789 = 2131171096;
		public static final int dp79 = 2131171097;
		public static final int dp790 = 2131171098;
		public static final int dp791 = 2131171099;
		public static final int dp792 = 2131171100;
		public static final int dp793 = 2131171101;
		public static final int dp794 = 2131171102;
		public static final int dp795 = 2131171103;
		public static final int dp796 = 2131171104;
		public static final int dp797 = 2131171105;
		public static final int dp798 = 2131171106;
		public static final int dp799 = 2131171107;
		public static final int dp8 = 2131171108;
		public static final int dp80 = 2131171109;
		public static final int dp800 = 2131171110;
		public static final int dp801 = 2131171111;
		public static final int dp802 = 2131171112;
		public static final int dp803 = 2131171113;
		public static final int dp804 = 2131171114;
		public static final int dp805 = 2131171115;
		public static final int dp806 = 2131171116;
		public static final int dp807 = 2131171117;
		public static final int dp808 = 2131171118;
		public static final int dp809 = 2131171119;
		public static final int dp81 = 2131171120;
		public static final int dp810 = 2131171121;
		public static final int dp811 = 2131171122;
		public static final int dp812 = 2131171123;
		public static final int dp813 = 2131171124;
		public static final int dp814 = 2131171125;
		public static final int dp815 = 2131171126;
		public static final int dp816 = 2131171127;
		public static final int dp817 = 2131171128;
		public static final int dp818 = 2131171129;
		public static final int dp819 = 2131171130;
		public static final int dp82 = 2131171131;
		public static final int dp820 = 2131171132;
		public static final int dp821 = 2131171133;
		public static final int dp822 = 2131171134;
		public static final int dp823 = 2131171135;
		public static final int dp824 = 2131171136;
		public static final int dp825 = 2131171137;
		public static final int dp826 = 2131171138;
		public static final int dp827 = 2131171139;
		public static final int dp828 = 2131171140;
		public static final int dp829 = 2131171141;
		public static final int dp83 = 2131171142;
		public static final int dp830 = 2131171143;
		public static final int dp831 = 2131171144;
		public static final int dp832 = 2131171145;
		public static final int dp833 = 2131171146;
		public static final int dp834 = 2131171147;
		public static final int dp835 = 2131171148;
		public static final int dp836 = 2131171149;
		public static final int dp837 = 2131171150;
		public static final int dp838 = 2131171151;
		public static final int dp839 = 2131171152;
		public static final int dp84 = 2131171153;
		public static final int dp840 = 2131171154;
		public static final int dp841 = 2131171155;
		public static final int dp842 = 2131171156;
		public static final int dp843 = 2131171157;
		public static final int dp844 = 2131171158;
		public static final int dp845 = 2131171159;
		public static final int dp846 = 2131171160;
		public static final int dp847 = 2131171161;
		public static final int dp848 = 2131171162;
		public static final int dp849 = 2131171163;
		public static final int dp85 = 2131171164;
		public static final int dp850 = 2131171165;
		public static final int dp851 = 2131171166;
		public static final int dp852 = 2131171167;
		public static final int dp853 = 2131171168;
		public static final int dp854 = 2131171169;
		public static final int dp855 = 2131171170;
		public static final int dp856 = 2131171171;
		public static final int dp857 = 2131171172;
		public static final int dp858 = 2131171173;
		public static final int dp859 = 2131171174;
		public static final int dp86 = 2131171175;
		public static final int dp860 = 2131171176;
		public static final int dp861 = 2131171177;
		public static final int dp862 = 2131171178;
		public static final int dp863 = 2131171179;
		public static final int dp864 = 2131171180;
		public static final int dp865 = 2131171181;
		public static final int dp866 = 2131171182;
		public static final int dp867 = 2131171183;
		public static final int dp868 = 2131171184;
		public static final int dp869 = 2131171185;
		public static final int dp87 = 2131171186;
		public static final int dp870 = 2131171187;
		public static final int dp871 = 2131171188;
		public static final int dp872 = 2131171189;
		public static final int dp873 = 2131171190;
		public static final int dp874 = 2131171191;
		public static final int dp875 = 2131171192;
		public static final int dp876 = 2131171193;
		public static final int dp877 = 2131171194;
		public static final int dp878 = 2131171195;
		public static final int dp879 = 2131171196;
		public static final int dp88 = 2131171197;
		public static final int dp880 = 2131171198;
		public static final int dp881 = 2131171199;
		public static final int dp882 = 2131171200;
		public static final int dp883 = 2131171201;
		public static final int dp884 = 2131171202;
		public static final int dp885 = 2131171203;
		public static final int dp886 = 2131171204;
		public static final int dp887 = 2131171205;
		public static final int dp888 = 2131171206;
		public static final int dp889 = 2131171207;
		public static final int dp89 = 2131171208;
		public static final int dp890 = 2131171209;
		public static final int dp891 = 2131171210;
		public static final int dp892 = 2131171211;
		public static final int dp893 = 2131171212;
		public static final int dp894 = 2131171213;
		public static final int dp895 = 2131171214;
		public static final int dp896 = 2131171215;
		public static final int dp897 = 2131171216;
		public static final int dp898 = 2131171217;
		public static final int dp899 = 2131171218;
		public static final int dp9 = 2131171219;
		public static final int dp90 = 2131171220;
		public static final int dp900 = 2131171221;
		public static final int dp901 = 2131171222;
		public static final int dp902 = 2131171223;
		public static final int dp903 = 2131171224;
		public static final int dp904 = 2131171225;
		public static final int dp905 = 2131171226;
		public static final int dp906 = 2131171227;
		public static final int dp907 = 2131171228;
		public static final int dp908 = 2131171229;
		public static final int dp909 = 2131171230;
		public static final int dp91 = 2131171231;
		public static final int dp910 = 2131171232;
		public static final int dp911 = 2131171233;
		public static final int dp912 = 2131171234;
		public static final int dp913 = 2131171235;
		public static final int dp914 = 2131171236;
		public static final int dp915 = 2131171237;
		public static final int dp916 = 2131171238;
		public static final int dp917 = 2131171239;
		public static final int dp918 = 2131171240;
		public static final int dp919 = 2131171241;
		public static final int dp92 = 2131171242;
		public static final int dp920 = 2131171243;
		public static final int dp921 = 2131171244;
		public static final int dp922 = 2131171245;
		public static final int dp923 = 2131171246;
		public static final int dp924 = 2131171247;
		public static final int dp925 = 2131171248;
		public static final int dp926 = 2131171249;
		public static final int dp927 = 2131171250;
		public static final int dp928 = 2131171251;
		public static final int dp929 = 2131171252;
		public static final int dp93 = 2131171253;
		public static final int dp930 = 2131171254;
		public static final int dp931 = 2131171255;
		public static final int dp932 = 2131171256;
		public static final int dp933 = 2131171257;
		public static final int dp934 = 2131171258;
		public static final int dp935 = 2131171259;
		public static final int dp936 = 2131171260;
		public static final int dp937 = 2131171261;
		public static final int dp938 = 2131171262;
		public static final int dp939 = 2131171263;
		public static final int dp94 = 2131171264;
		public static final int dp940 = 2131171265;
		public static final int dp941 = 2131171266;
		public static final int dp942 = 2131171267;
		public static final int dp943 = 2131171268;
		public static final int dp944 = 2131171269;
		public static final int dp945 = 2131171270;
		public static final int dp946 = 2131171271;
		public static final int dp947 = 2131171272;
		public static final int dp948 = 2131171273;
		public static final int dp949 = 2131171274;
		public static final int dp95 = 2131171275;
		public static final int dp950 = 2131171276;
		public static final int dp951 = 2131171277;
		public static final int dp952 = 2131171278;
		public static final int dp953 = 2131171279;
		public static final int dp954 = 2131171280;
		public static final int dp955 = 2131171281;
		public static final int dp956 = 2131171282;
		public static final int dp957 = 2131171283;
		public static final int dp958 = 2131171284;
		public static final int dp959 = 2131171285;
		public static final int dp96 = 2131171286;
		public static final int dp960 = 2131171287;
		public static final int dp961 = 2131171288;
		public static final int dp962 = 2131171289;
		public static final int dp963 = 2131171290;
		public static final int dp964 = 2131171291;
		public static final int dp965 = 2131171292;
		public static final int dp966 = 2131171293;
		public static final int dp967 = 2131171294;
		public static final int dp968 = 2131171295;
		public static final int dp969 = 2131171296;
		public static final int dp97 = 2131171297;
		public static final int dp970 = 2131171298;
		public static final int dp971 = 2131171299;
		public static final int dp972 = 2131171300;
		public static final int dp973 = 2131171301;
		public static final int dp974 = 2131171302;
		public static final int dp975 = 2131171303;
		public static final int dp976 = 2131171304;
		public static final int dp977 = 2131171305;
		public static final int dp978 = 2131171306;
		public static final int dp979 = 2131171307;
		public static final int dp98 = 2131171308;
		public static final int dp980 = 2131171309;
		public static final int dp981 = 2131171310;
		public static final int dp982 = 2131171311;
		public static final int dp983 = 2131171312;
		public static final int dp984 = 2131171313;
		public static final int dp985 = 2131171314;
		public static final int dp986 = 2131171315;
		public static final int dp987 = 2131171316;
		public static final int dp988 = 2131171317;
		public static final int dp989 = 2131171318;
		public static final int dp99 = 2131171319;
		public static final int dp990 = 2131171320;
		public static final int dp991 = 2131171321;
		public static final int dp992 = 2131171322;
		public static final int dp993 = 2131171323;
		public static final int dp994 = 2131171324;
		public static final int dp995 = 2131171325;
		public static final int dp996 = 2131171326;
		public static final int dp997 = 2131171327;
		public static final int dp998 = 2131171328;
		public static final int dp999 = 2131171329;
		public static final int sp1 = 2131172250;
		public static final int sp10 = 2131172251;
		public static final int sp11 = 2131172252;
		public static final int sp12 = 2131172253;
		public static final int sp120 = 2131172254;
		public static final int sp13 = 2131172255;
		public static final int sp14 = 2131172256;
		public static final int sp15 = 2131172257;
		public static final int sp16 = 2131172258;
		public static final int sp17 = 2131172259;
		public static final int sp18 = 2131172260;
		public static final int sp19 = 2131172261;
		public static final int sp2 = 2131172262;
		public static final int sp20 = 2131172263;
		public static final int sp21 = 2131172264;
		public static final int sp22 = 2131172265;
		public static final int sp23 = 2131172266;
		public static final int sp24 = 2131172267;
		public static final int sp25 = 2131172268;
		public static final int sp26 = 2131172269;
		public static final int sp27 = 2131172270;
		public static final int sp28 = 2131172271;
		public static final int sp3 = 2131172272;
		public static final int sp30 = 2131172273;
		public static final int sp32 = 2131172274;
		public static final int sp33 = 2131172275;
		public static final int sp34 = 2131172276;
		public static final int sp35 = 2131172277;
		public static final int sp36 = 2131172278;
		public static final int sp37 = 2131172279;
		public static final int sp38 = 2131172280;
		public static final int sp4 = 2131172281;
		public static final int sp40 = 2131172282;
		public static final int sp43 = 2131172283;
		public static final int sp46 = 2131172284;
		public static final int sp48 = 2131172285;
		public static final int sp5 = 2131172286;
		public static final int sp50 = 2131172287;
		public static final int sp52 = 2131172288;
		public static final int sp56 = 2131172289;
		public static final int sp6 = 2131172290;
		public static final int sp60 = 2131172291;
		public static final int sp7 = 2131172292;
		public static final int sp70 = 2131172293;
		public static final int sp8 = 2131172294;
		public static final int sp9 = 2131172295;
	}
	public static final class drawable {
		private drawable() {
		}

		public static final int app_grade2_divider = 2131230840;
		public static final int app_grade_divider = 2131230841;
		public static final int app_main_divider = 2131230842;
		public static final int bg_card = 2131230845;
		public static final int bg_seek_bar = 2131230846;
		public static final int bg_shape_default_img = 2131230847;
		public static final int bg_splash = 2131230848;
		public static final int checkbox_green_selector = 2131230857;
		public static final int checkbox_selector = 2131230858;
		public static final int english_player_seekbar = 2131230864;
		public static final int ic_launcher_background = 2131230954;
		public static final int ic_launcher_foreground = 2131230955;
		public static final int ic_left_horn = 2131230956;
		public static final int ic_logo = 2131230957;
		public static final int ic_right_horn = 2131230965;
		public static final int ic_sit_lb_right = 2131230967;
		public static final int ic_sit_play_back = 2131230968;
		public static final int ic_sit_recording = 2131230969;
		public static final int ic_video_playing = 2131230970;
		public static final int layer_progress = 2131230971;
		public static final int player_play_seekbar = 2131231095;
		public static final int po_seekbar = 2131231096;
		public static final int record_progress = 2131231097;
		public static final int seekbar_thumb = 2131231098;
		public static final int selector_5eb200_r40 = 2131231099;
		public static final int selector_5eb200_white_top = 2131231100;
		public static final int selector_air_left_down = 2131231101;
		public static final int selector_air_left_up = 2131231102;
		public static final int selector_air_right_down = 2131231103;
		public static final int selector_bg_chapter = 2131231104;
		public static final int selector_child_song = 2131231105;
		public static final int selector_child_song_ipad = 2131231106;
		public static final int selector_desert_left_down = 2131231107;
		public static final int selector_desert_left_up = 2131231108;
		public static final int selector_desert_right_down = 2131231109;
		public static final int selector_en_animation = 2131231110;
		public static final int selector_en_animation_ipad = 2131231111;
		public static final int selector_exercise_answer = 2131231112;
		public static final int selector_fenji_read = 2131231113;
		public static final int selector_fenji_read_ipad = 2131231114;
		public static final int selector_focus_ff9300 = 2131231115;
		public static final int selector_focus_ffc72a = 2131231116;
		public static final int selector_left_about = 2131231117;
		public static final int selector_left_me = 2131231118;
		public static final int selector_left_music = 2131231119;
		public static final int selector_letter_learning_ipad = 2131231120;
		public static final int selector_level1_focus = 2131231121;
		public static final int selector_level2_focus = 2131231122;
		public static final int selector_level3_focus = 2131231123;
		public static final int selector_level4_focus = 2131231124;
		public static final int selector_level_mon = 2131231125;
		public static final int selector_logout = 2131231126;
		public static final int selector_me = 2131231127;
		public static final int selector_more = 2131231128;
		public static final int selector_natural_phonics = 2131231129;
		public static final int selector_natural_phonics_ipad = 2131231130;
		public static final int selector_point_focus = 2131231131;
		public static final int selector_save = 2131231132;
		public static final int selector_seabed_left_down = 2131231133;
		public static final int selector_seabed_left_up = 2131231134;
		public static final int selector_seabed_right_down = 2131231135;
		public static final int selector_snow_left_down = 2131231136;
		public static final int selector_snow_left_up = 2131231137;
		public static final int selector_snow_right_down = 2131231138;
		public static final int selector_space_left_down = 2131231139;
		public static final int selector_space_left_up = 2131231140;
		public static final int selector_space_right_down = 2131231141;
		public static final int selector_space_right_up = 2131231142;
		public static final int selector_subject_version = 2131231143;
		public static final int selector_textcolor_white_0073dc = 2131231144;
		public static final int selector_textcolor_white_0f94ff = 2131231145;
		public static final int selector_textcolor_white_5eb200 = 2131231146;
		public static final int selector_textcolor_white_d6533e = 2131231147;
		public static final int selector_town_step1 = 2131231148;
		public static final int selector_town_step2 = 2131231149;
		public static final int selector_town_step3 = 2131231150;
		public static final int selector_town_step4 = 2131231151;
		public static final int selector_town_step5 = 2131231152;
		public static final int selector_week = 2131231153;
		public static final int shape_00a21e_round = 2131231154;
		public static final int shape_048cff_circle = 2131231155;
		public static final int shape_387ef6_r50 = 2131231157;
		public static final int shape_387ef6_stroke_r50 = 2131231158;
		public static final int shape_5eb200_r30 = 2131231159;
		public static final int shape_5eb200_r40 = 2131231160;
		public static final int shape_6fb353_r50 = 2131231161;
		public static final int shape_bg_color_5eb200_r56 = 2131231162;
		public static final int shape_bg_color_734c7b17_r50 = 2131231163;
		public static final int shape_bg_color_ff9300_r40 = 2131231164;
		public static final int shape_bg_color_ff9300_r50 = 2131231165;
		public static final int shape_bg_color_fffe9b_r60 = 2131231166;
		public static final int shape_bg_d79ed8_r10 = 2131231167;
		public static final int shape_bg_dbbb69_oval = 2131231168;
		public static final int shape_bg_ff9e6d_r10 = 2131231169;
		public static final int shape_bg_ffc72a_r10 = 2131231170;
		public static final int shape_bg_music_off = 2131231171;
		public static final int shape_bg_music_on = 2131231172;
		public static final int shape_bg_transparent_r10 = 2131231173;
		public static final int shape_bg_white_r30 = 2131231174;
		public static final int shape_bg_white_r50 = 2131231175;
		public static final int shape_black_trans_r50 = 2131231176;
		public static final int shape_cdeb00_oval = 2131231177;
		public static final int shape_cdeb00_r50 = 2131231178;
		public static final int shape_color_387ef6_r20 = 2131231179;
		public static final int shape_color_3aefff_r20 = 2131231180;
		public static final int shape_color_cc6c851d_r40 = 2131231181;
		public static final int shape_color_dbf3ff_r30 = 2131231182;
		public static final int shape_color_e96000_r10 = 2131231183;
		public static final int shape_color_ff6666_r14 = 2131231184;
		public static final int shape_color_ffe972_r35 = 2131231185;
		public static final int shape_color_white_r20 = 2131231186;
		public static final int shape_d43624_circle = 2131231187;
		public static final int shape_deff43_circle = 2131231188;
		public static final int shape_e30007_r90_def = 2131231189;
		public static final int shape_et_cursor = 2131231190;
		public static final int shape_f2f2f2_r30 = 2131231191;
		public static final int shape_f7f498_r20 = 2131231192;
		public static final int shape_fff_r13_def = 2131231193;
		public static final int shape_fff_r30_left = 2131231194;
		public static final int shape_fffe9b_r20 = 2131231195;
		public static final int shape_fffe9b_r50 = 2131231196;
		public static final int shape_fffe9b_r60 = 2131231197;
		public static final int shape_ffffff_circle = 2131231198;
		public static final int shape_ffffff_r30 = 2131231199;
		public static final int shape_ffffff_r50_line = 2131231200;
		public static final int shape_grade_choose_default = 2131231201;
		public static final int shape_green_circle = 2131231202;
		public static final int shape_input_box = 2131231203;
		public static final int shape_line_ff9300 = 2131231204;
		public static final int shape_oral_eval_bottom = 2131231205;
		public static final int shape_oral_eval_centre = 2131231206;
		public static final int shape_oral_eval_top = 2131231207;
		public static final int shape_paste_hint_bg = 2131231208;
		public static final int shape_rectangle_db71ff_ac67ff_radius10 = 2131231209;
		public static final int shape_solid_5eb200_r40 = 2131231210;
		public static final int shape_solid_5eb200_top_r20 = 2131231211;
		public static final int shape_solid_white_top_r20 = 2131231212;
		public static final int shape_talk_report = 2131231213;
		public static final int shape_unchecked_green = 2131231214;
		public static final int shape_vip_tip = 2131231215;
		public static final int shape_white_box = 2131231216;
		public static final int shape_white_circle = 2131231217;
		public static final int switch_track = 2131231218;
	}
	public static final class fraction {
		public static final int lb_focus_zoom_factor_large=0x7f0a0002;
		public static final int lb_focus_zoom_factor_medium=0x7f0a0003;
		public static final int lb_focus_zoom_factor_small=0x7f0a0004;
		public static final int lb_focus_zoom_factor_xlarge=0x7f0a0005;
		public static final int lb_focus_zoom_factor_xsmall=0x7f0a0006;
		public static final int lb_focus_zoom_factor_xxsmall=0x7f0a0007;
		public static final int lb_focus_zoom_factor_xxxsmall=0x7f0a0008;

		private fraction() {}
	}
	public static final class id {
		public static final int ZOOM_FACTOR_LARGE=0x7f0b0019;
		public static final int ZOOM_FACTOR_MEDIUM=0x7f0b001a;
		public static final int ZOOM_FACTOR_SMALL=0x7f0b001b;
		public static final int ZOOM_FACTOR_XSMALL=0x7f0b001c;
		public static final int ZOOM_FACTOR_XXSMALL=0x7f0b001d;
		public static final int ZOOM_FACTOR_XXXSMALL=0x7f0b001e;
		public static final int abRepeat=0x7f0b001f;
		public static final int agree=0x7f0b005f;
		public static final int agreement=0x7f0b0060;
		public static final int audio_gp=0x7f0b006e;
		public static final int back=0x7f0b0073;
		public static final int barrierVip=0x7f0b007c;
		public static final int bg=0x7f0b0081;
		public static final int bgCustomization=0x7f0b0082;
		public static final int bgQRCode=0x7f0b0083;
		public static final int bg_shadow=0x7f0b0084;
		public static final int birthday=0x7f0b0085;
		public static final int bottom=0x7f0b0087;
		public static final int cancel=0x7f0b009b;
		public static final int castBg=0x7f0b009f;
		public static final int changeLanguage=0x7f0b00a8;
		public static final int checkBox=0x7f0b00a9;
		public static final int child=0x7f0b00ac;
		public static final int cl=0x7f0b00af;
		public static final int cl1_left=0x7f0b00b0;
		public static final int cl1_right=0x7f0b00b1;
		public static final int clBanner=0x7f0b00b2;
		public static final int clBg=0x7f0b00b3;
		public static final int clChapter1=0x7f0b00b4;
		public static final int clChapter2=0x7f0b00b5;
		public static final int clChapter3=0x7f0b00b6;
		public static final int clChapter4=0x7f0b00b7;
		public static final int clChapter5=0x7f0b00b8;
		public static final int clChapter6=0x7f0b00b9;
		public static final int clCode=0x7f0b00ba;
		public static final int clContent=0x7f0b00bb;
		public static final int clGrade=0x7f0b00bc;
		public static final int clLearning=0x7f0b00bd;
		public static final int clLearningTime=0x7f0b00be;
		public static final int clLevelFive=0x7f0b00bf;
		public static final int clLevelFour=0x7f0b00c0;
		public static final int clLevelOne=0x7f0b00c1;
		public static final int clLevelSix=0x7f0b00c2;
		public static final int clLevelThree=0x7f0b00c3;
		public static final int clLevelTwo=0x7f0b00c4;
		public static final int clPicker=0x7f0b00c5;
		public static final int clScene=0x7f0b00c6;
		public static final int clTalkTime=0x7f0b00c7;
		public static final int clVideoTime=0x7f0b00c8;
		public static final int cl_bottom=0x7f0b00c9;
		public static final int cl_pc=0x7f0b00ca;
		public static final int cl_recording=0x7f0b00cb;
		public static final int cl_score=0x7f0b00cc;
		public static final int cl_sex=0x7f0b00cd;
		public static final int cl_top=0x7f0b00ce;
		public static final int close=0x7f0b00d4;
		public static final int confirm=0x7f0b00dd;
		public static final int confirmContent=0x7f0b00de;
		public static final int content=0x7f0b00e3;
		public static final int contre=0x7f0b00eb;
		public static final int controlBarProgress=0x7f0b00ec;
		public static final int cover=0x7f0b00f5;
		public static final int cpv_recording=0x7f0b00f6;
		public static final int datePicker=0x7f0b00fe;
		public static final int disagree=0x7f0b0124;
		public static final int downlaod=0x7f0b0126;
		public static final int downloadRecyclerView=0x7f0b0127;
		public static final int duration=0x7f0b0132;
		public static final int enterFollowRead=0x7f0b0141;
		public static final int etCode=0x7f0b0143;
		public static final int etExchangeCode=0x7f0b0144;
		public static final int etPhoneNumber=0x7f0b0145;
		public static final int et_nickname=0x7f0b0146;
		public static final int et_value=0x7f0b0147;
		public static final int fl_spine=0x7f0b0190;
		public static final int fragment_layout=0x7f0b0198;
		public static final int fullScreen=0x7f0b019a;
		public static final int gender=0x7f0b019c;
		public static final int group=0x7f0b01a4;
		public static final int group2=0x7f0b01a5;
		public static final int groupLevel=0x7f0b01a6;
		public static final int groupQr=0x7f0b01a7;
		public static final int groupSeek=0x7f0b01a8;
		public static final int guide=0x7f0b01b1;
		public static final int gv_left_items=0x7f0b01c6;
		public static final int headImg=0x7f0b01c7;
		public static final int hgv=0x7f0b01c9;
		public static final int hourPicker=0x7f0b01d1;
		public static final int imageBg=0x7f0b01d9;
		public static final int img=0x7f0b01da;
		public static final int imgLogin=0x7f0b01db;
		public static final int imgLong=0x7f0b01dc;
		public static final int imgQrCode=0x7f0b01dd;
		public static final int imgScanLogin=0x7f0b01de;
		public static final int include_about_us_view=0x7f0b01e0;
		public static final int include_me_view=0x7f0b01e1;
		public static final int include_music_control_view=0x7f0b01e2;
		public static final int included=0x7f0b01e3;
		public static final int includedPhoneLogin=0x7f0b01e4;
		public static final int index=0x7f0b01e6;
		public static final int instructions=0x7f0b01ed;
		public static final int intro=0x7f0b01ee;
		public static final int itemLine2=0x7f0b01f3;
		public static final int itemSelect_root=0x7f0b01f4;
		public static final int itemSpecialTop_iv=0x7f0b01f5;
		public static final int iv=0x7f0b01f7;
		public static final int iv1_left=0x7f0b01f8;
		public static final int iv1_left_audio=0x7f0b01f9;
		public static final int iv1_left_role=0x7f0b01fa;
		public static final int iv1_right=0x7f0b01fb;
		public static final int iv1_right_audio=0x7f0b01fc;
		public static final int iv1_right_role=0x7f0b01fd;
		public static final int ivAbout=0x7f0b01fe;
		public static final int ivAgreement=0x7f0b01ff;
		public static final int ivAppletCode=0x7f0b0200;
		public static final int ivAudio=0x7f0b0201;
		public static final int ivBack=0x7f0b0202;
		public static final int ivBanner=0x7f0b0203;
		public static final int ivBg=0x7f0b0204;
		public static final int ivBookmark=0x7f0b0205;
		public static final int ivCancel=0x7f0b0206;
		public static final int ivCastTv=0x7f0b0207;
		public static final int ivChildSong=0x7f0b0208;
		public static final int ivClose=0x7f0b0209;
		public static final int ivCode=0x7f0b020a;
		public static final int ivConfirm=0x7f0b020b;
		public static final int ivContactService=0x7f0b020c;
		public static final int ivContent=0x7f0b020d;
		public static final int ivCover=0x7f0b020e;
		public static final int ivCustomizationTip=0x7f0b020f;
		public static final int ivEdit=0x7f0b0210;
		public static final int ivEnAnimation=0x7f0b0211;
		public static final int ivEnAnimationPz=0x7f0b0212;
		public static final int ivEvaluation=0x7f0b0213;
		public static final int ivExchangeVip=0x7f0b0214;
		public static final int ivExit=0x7f0b0215;
		public static final int ivFee1=0x7f0b0216;
		public static final int ivFee2=0x7f0b0217;
		public static final int ivFee3=0x7f0b0218;
		public static final int ivFee4=0x7f0b0219;
		public static final int ivFee5=0x7f0b021a;
		public static final int ivFee6=0x7f0b021b;
		public static final int ivFenRead=0x7f0b021c;
		public static final int ivGuide=0x7f0b021d;
		public static final int ivHead=0x7f0b021e;
		public static final int ivHistoryRecord=0x7f0b021f;
		public static final int ivImg=0x7f0b0220;
		public static final int ivIndicator=0x7f0b0221;
		public static final int ivKnowledge=0x7f0b0223;
		public static final int ivLearnNow=0x7f0b0224;
		public static final int ivLeft=0x7f0b0225;
		public static final int ivLetterLearning=0x7f0b0226;
		public static final int ivListenReadPz=0x7f0b0227;
		public static final int ivLogout=0x7f0b0228;
		public static final int ivLoop=0x7f0b0229;
		public static final int ivMembershipDate=0x7f0b022a;
		public static final int ivMore=0x7f0b022b;
		public static final int ivNextWeek=0x7f0b022c;
		public static final int ivOrder=0x7f0b022d;
		public static final int ivParentalControl=0x7f0b022e;
		public static final int ivPersonal=0x7f0b022f;
		public static final int ivPhoneLogin=0x7f0b0230;
		public static final int ivPlaying=0x7f0b0231;
		public static final int ivProtocol=0x7f0b0232;
		public static final int ivQRCode=0x7f0b0233;
		public static final int ivQr=0x7f0b0234;
		public static final int ivRead=0x7f0b0235;
		public static final int ivRecommend=0x7f0b0236;
		public static final int ivReport=0x7f0b0237;
		public static final int ivRight=0x7f0b0238;
		public static final int ivSkip=0x7f0b0239;
		public static final int ivState1=0x7f0b023a;
		public static final int ivState2=0x7f0b023b;
		public static final int ivState3=0x7f0b023c;
		public static final int ivState4=0x7f0b023d;
		public static final int ivState5=0x7f0b023e;
		public static final int ivState6=0x7f0b023f;
		public static final int ivStatus=0x7f0b0240;
		public static final int ivStudyPz=0x7f0b0241;
		public static final int ivStudyReport=0x7f0b0242;
		public static final int ivStudyTeacher=0x7f0b0243;
		public static final int ivSubmit=0x7f0b0244;
		public static final int ivTalk=0x7f0b0245;
		public static final int ivTalkBake=0x7f0b0246;
		public static final int ivTalkOctopus=0x7f0b0247;
		public static final int ivTalkPi=0x7f0b0248;
		public static final int ivTalkPig=0x7f0b0249;
		public static final int ivTalkSuperman=0x7f0b024a;
		public static final int ivTalkTip=0x7f0b024b;
		public static final int ivTimeControl=0x7f0b024c;
		public static final int ivTip=0x7f0b024d;
		public static final int ivUsageGuide=0x7f0b024e;
		public static final int ivVideoTip=0x7f0b024f;
		public static final int ivVip=0x7f0b0250;
		public static final int ivVipRight=0x7f0b0251;
		public static final int ivVipRight1=0x7f0b0252;
		public static final int ivVipRight2=0x7f0b0253;
		public static final int ivVipRight3=0x7f0b0254;
		public static final int ivVipRight4=0x7f0b0255;
		public static final int ivVipTip=0x7f0b0256;
		public static final int ivWelcome=0x7f0b0257;
		public static final int ivWelcomeCn=0x7f0b0258;
		public static final int iv_answer_result=0x7f0b0259;
		public static final int iv_audio=0x7f0b025a;
		public static final int iv_bg=0x7f0b025b;
		public static final int iv_bottom=0x7f0b025c;
		public static final int iv_boy=0x7f0b025d;
		public static final int iv_boy_tag=0x7f0b025e;
		public static final int iv_cancel=0x7f0b025f;
		public static final int iv_center=0x7f0b0260;
		public static final int iv_click1=0x7f0b0261;
		public static final int iv_click2=0x7f0b0262;
		public static final int iv_click3=0x7f0b0263;
		public static final int iv_click4=0x7f0b0264;
		public static final int iv_close=0x7f0b0265;
		public static final int iv_cloud_left=0x7f0b0266;
		public static final int iv_cloud_right=0x7f0b0267;
		public static final int iv_confirm=0x7f0b0269;
		public static final int iv_del=0x7f0b026a;
		public static final int iv_del_all=0x7f0b026b;
		public static final int iv_download_state=0x7f0b026c;
		public static final int iv_exercise_test=0x7f0b026d;
		public static final int iv_exercises=0x7f0b026e;
		public static final int iv_exit=0x7f0b026f;
		public static final int iv_finish_evaluate=0x7f0b0270;
		public static final int iv_fullsceen=0x7f0b0271;
		public static final int iv_girl=0x7f0b0272;
		public static final int iv_girl_tag=0x7f0b0273;
		public static final int iv_good=0x7f0b0274;
		public static final int iv_head=0x7f0b0275;
		public static final int iv_head_left=0x7f0b0276;
		public static final int iv_head_right=0x7f0b0277;
		public static final int iv_img=0x7f0b0278;
		public static final int iv_img_exit=0x7f0b0279;
		public static final int iv_img_release=0x7f0b027a;
		public static final int iv_item=0x7f0b027b;
		public static final int iv_keep_going=0x7f0b027c;
		public static final int iv_left_horn=0x7f0b027d;
		public static final int iv_left_play=0x7f0b027e;
		public static final int iv_left_triangle=0x7f0b027f;
		public static final int iv_line_bg=0x7f0b0280;
		public static final int iv_login_qr=0x7f0b0281;
		public static final int iv_medal=0x7f0b0282;
		public static final int iv_music_control_switch=0x7f0b0283;
		public static final int iv_my_shadow=0x7f0b0284;
		public static final int iv_next_repeat=0x7f0b0285;
		public static final int iv_oral_evaluation=0x7f0b0286;
		public static final int iv_original_sound=0x7f0b0287;
		public static final int iv_play=0x7f0b0288;
		public static final int iv_play_practice=0x7f0b0289;
		public static final int iv_qp=0x7f0b028a;
		public static final int iv_record=0x7f0b028b;
		public static final int iv_record_anim_left=0x7f0b028c;
		public static final int iv_record_anim_right=0x7f0b028d;
		public static final int iv_record_default=0x7f0b028e;
		public static final int iv_record_start=0x7f0b028f;
		public static final int iv_recording=0x7f0b0290;
		public static final int iv_redo=0x7f0b0291;
		public static final int iv_right=0x7f0b0292;
		public static final int iv_right_horn=0x7f0b0293;
		public static final int iv_right_triangle=0x7f0b0294;
		public static final int iv_role=0x7f0b0295;
		public static final int iv_save=0x7f0b0296;
		public static final int iv_sign_out=0x7f0b0297;
		public static final int iv_sound_control_switch=0x7f0b0298;
		public static final int iv_star=0x7f0b0299;
		public static final int iv_start_pause=0x7f0b029a;
		public static final int iv_start_shadow=0x7f0b029b;
		public static final int iv_sticker=0x7f0b029c;
		public static final int iv_submit=0x7f0b029d;
		public static final int iv_tag=0x7f0b029e;
		public static final int iv_tips_jt=0x7f0b029f;
		public static final int iv_translate=0x7f0b02a0;
		public static final int iv_very_good=0x7f0b02a1;
		public static final int labelVip=0x7f0b02a5;
		public static final int lastMonth=0x7f0b02a7;
		public static final int lastWeek=0x7f0b02a8;
		public static final int layout=0x7f0b02a9;
		public static final int layoutAccount=0x7f0b02aa;
		public static final int layoutPasteHint=0x7f0b02ab;
		public static final int layout_about_us=0x7f0b02ac;
		public static final int layout_mark=0x7f0b02ad;
		public static final int layout_me=0x7f0b02ae;
		public static final int layout_music_control=0x7f0b02af;
		public static final int layout_seek=0x7f0b02b0;
		public static final int layout_speed=0x7f0b02b1;
		public static final int learningTime=0x7f0b02d2;
		public static final int left=0x7f0b02d3;
		public static final int leftGroup=0x7f0b02d4;
		public static final int leftLine=0x7f0b02d5;
		public static final int leftTranslate=0x7f0b02d7;
		public static final int light=0x7f0b02d9;
		public static final int line=0x7f0b02da;
		public static final int line1=0x7f0b02db;
		public static final int line2=0x7f0b02dc;
		public static final int line3=0x7f0b02dd;
		public static final int line4=0x7f0b02de;
		public static final int lineChart=0x7f0b02df;
		public static final int llAgreement=0x7f0b02e8;
		public static final int llBackgroundMusic=0x7f0b02e9;
		public static final int llChapter=0x7f0b02ea;
		public static final int llContent=0x7f0b02eb;
		public static final int llOralEvaluation=0x7f0b02ec;
		public static final int llPhoneNumber=0x7f0b02ed;
		public static final int llTipAudio=0x7f0b02ee;
		public static final int ll_btns=0x7f0b02ef;
		public static final int ll_content=0x7f0b02f0;
		public static final int ll_evaluation=0x7f0b02f1;
		public static final int ll_head=0x7f0b02f2;
		public static final int ll_item=0x7f0b02f3;
		public static final int ll_loading=0x7f0b02f4;
		public static final int ll_membership_duration=0x7f0b02f5;
		public static final int ll_music_control=0x7f0b02f6;
		public static final int ll_row_img_header=0x7f0b02f7;
		public static final int ll_score=0x7f0b02f8;
		public static final int ll_sound_control=0x7f0b02f9;
		public static final int ll_step1=0x7f0b02fa;
		public static final int ll_step2=0x7f0b02fb;
		public static final int ll_step3=0x7f0b02fc;
		public static final int ll_step4=0x7f0b02fd;
		public static final int ll_step5=0x7f0b02fe;
		public static final int ll_text_state=0x7f0b02ff;
		public static final int load_pb=0x7f0b0304;
		public static final int loading=0x7f0b0305;
		public static final int loadingTv=0x7f0b0306;
		public static final int loading_view=0x7f0b0309;
		public static final int minPicker=0x7f0b0337;
		public static final int minute=0x7f0b0339;
		public static final int monRecyclerView=0x7f0b033b;
		public static final int more=0x7f0b0342;
		public static final int name=0x7f0b035e;
		public static final int navigation_blog=0x7f0b0365;
		public static final int navigation_home=0x7f0b0367;
		public static final int navigation_me=0x7f0b0368;
		public static final int navigation_project_type=0x7f0b0369;
		public static final int navigation_search=0x7f0b036a;
		public static final int nextSentence=0x7f0b036f;
		public static final int nowMonth=0x7f0b0378;
		public static final int nowWeek=0x7f0b0379;
		public static final int num=0x7f0b0383;
		public static final int pbLoading=0x7f0b03a9;
		public static final int permissionView=0x7f0b03ad;
		public static final int permission_name=0x7f0b03ae;
		public static final int permission_rational=0x7f0b03af;
		public static final int play=0x7f0b03b2;
		public static final int player=0x7f0b03b7;
		public static final int playerBg=0x7f0b03b8;
		public static final int qrCodeDesc=0x7f0b03c0;
		public static final int recommend=0x7f0b03c3;
		public static final int recyclerView=0x7f0b03c5;
		public static final int reset=0x7f0b03c8;
		public static final int right=0x7f0b03ca;
		public static final int rightBg=0x7f0b03cb;
		public static final int rightGroup=0x7f0b03cc;
		public static final int rightLine=0x7f0b03cd;
		public static final int rightRecyclerView=0x7f0b03ce;
		public static final int rightTranslate=0x7f0b03d0;
		public static final int rl_login=0x7f0b03d3;
		public static final int rl_spine=0x7f0b03d4;
		public static final int rl_user_info=0x7f0b03d5;
		public static final int rootView=0x7f0b03d6;
		public static final int row_header=0x7f0b03da;
		public static final int row_img_header=0x7f0b03dc;
		public static final int rv=0x7f0b03df;
		public static final int rvTop=0x7f0b03e0;
		public static final int rv_grade=0x7f0b03e2;
		public static final int rv_oral_evaluation=0x7f0b03e3;
		public static final int rv_rating=0x7f0b03e4;
		public static final int rv_record=0x7f0b03e5;
		public static final int rv_speed=0x7f0b03e6;
		public static final int rv_xkb=0x7f0b03e7;
		public static final int scene=0x7f0b03ed;
		public static final int scene1=0x7f0b03ee;
		public static final int scene2=0x7f0b03ef;
		public static final int scrollView=0x7f0b03f4;
		public static final int seekbar=0x7f0b0402;
		public static final int seekbar_progress=0x7f0b0403;
		public static final int setTime=0x7f0b040c;
		public static final int sex=0x7f0b040d;
		public static final int shadowing=0x7f0b040e;
		public static final int specialTop_bg=0x7f0b0423;
		public static final int specialTop_root=0x7f0b0424;
		public static final int specialTop_rvBottom=0x7f0b0425;
		public static final int specialTop_rvRight=0x7f0b0426;
		public static final int speed=0x7f0b0428;
		public static final int speedSelector=0x7f0b0429;
		public static final int spine=0x7f0b042b;
		public static final int srtScrollView=0x7f0b0435;
		public static final int swBackgroundMusic=0x7f0b0444;
		public static final int swTipAudio=0x7f0b0445;
		public static final int talkTime=0x7f0b0454;
		public static final int tapToRead=0x7f0b0455;
		public static final int text=0x7f0b0456;
		public static final int textLeft=0x7f0b045c;
		public static final int textRight=0x7f0b045d;
		public static final int textView=0x7f0b0462;
		public static final int textView2=0x7f0b0463;
		public static final int text_view_1=0x7f0b0468;
		public static final int text_view_refresh=0x7f0b0469;
		public static final int time=0x7f0b0472;
		public static final int tip=0x7f0b0473;
		public static final int tip1=0x7f0b0474;
		public static final int tip2=0x7f0b0475;
		public static final int title=0x7f0b0476;
		public static final int titleImg=0x7f0b0478;
		public static final int toolbar=0x7f0b047e;
		public static final int top=0x7f0b047f;
		public static final int top_record=0x7f0b0481;
		public static final int total=0x7f0b0482;
		public static final int trySee=0x7f0b048f;
		public static final int tv=0x7f0b0490;
		public static final int tv1_left=0x7f0b0491;
		public static final int tv1_right=0x7f0b0492;
		public static final int tv1_top=0x7f0b0493;
		public static final int tv1_top_tag=0x7f0b0494;
		public static final int tv2=0x7f0b0495;
		public static final int tv2_top=0x7f0b0496;
		public static final int tv2_top_tag=0x7f0b0497;
		public static final int tvAccuracy=0x7f0b0498;
		public static final int tvAge=0x7f0b0499;
		public static final int tvAnswerCount=0x7f0b049a;
		public static final int tvAnswerQuestion=0x7f0b049b;
		public static final int tvAnswerRight=0x7f0b049c;
		public static final int tvAutofill=0x7f0b049d;
		public static final int tvBind=0x7f0b049e;
		public static final int tvBindPhone=0x7f0b049f;
		public static final int tvBindWechat=0x7f0b04a0;
		public static final int tvBirthday=0x7f0b04a1;
		public static final int tvCancel=0x7f0b04a2;
		public static final int tvCode=0x7f0b04a3;
		public static final int tvCodeTip=0x7f0b04a4;
		public static final int tvConfirm=0x7f0b04a5;
		public static final int tvContent=0x7f0b04a6;
		public static final int tvCustomLearning=0x7f0b04a7;
		public static final int tvDay=0x7f0b04a8;
		public static final int tvDescribe=0x7f0b04a9;
		public static final int tvEmpty=0x7f0b04aa;
		public static final int tvEval=0x7f0b04ab;
		public static final int tvExerciseNum=0x7f0b04ac;
		public static final int tvExerciseScore=0x7f0b04ad;
		public static final int tvExpire=0x7f0b04ae;
		public static final int tvGrade=0x7f0b04af;
		public static final int tvLevel=0x7f0b04b0;
		public static final int tvLevel1=0x7f0b04b1;
		public static final int tvLevel2=0x7f0b04b2;
		public static final int tvLevel3=0x7f0b04b3;
		public static final int tvLevel4=0x7f0b04b4;
		public static final int tvLonginByPhone=0x7f0b04b5;
		public static final int tvMemberTime=0x7f0b04b6;
		public static final int tvMessage=0x7f0b04b7;
		public static final int tvMonWeek=0x7f0b04b8;
		public static final int tvMonWeekTip=0x7f0b04b9;
		public static final int tvMonth=0x7f0b04ba;
		public static final int tvName=0x7f0b04bb;
		public static final int tvNickname=0x7f0b04bc;
		public static final int tvOrderLearning=0x7f0b04bd;
		public static final int tvOrderState=0x7f0b04be;
		public static final int tvOrderTime=0x7f0b04bf;
		public static final int tvPaste=0x7f0b04c0;
		public static final int tvPhone=0x7f0b04c1;
		public static final int tvPhoneNumber=0x7f0b04c2;
		public static final int tvQuestion=0x7f0b04c3;
		public static final int tvRecommend=0x7f0b04c4;
		public static final int vPasteDivider = 2131428690;
		public static final int v_close = 2131428691;
		public static final int vertical_gridview = 2131428693;
		public static final int vgv_years = 2131428695;
		public static final int videoBg = 2131428696;
		public static final int videoControlGroup = 2131428697;
		public static final int videoSpeed = 2131428698;
		public static final int videoTime = 2131428699;
		public static final int videoView = 2131428700;
		public static final int video_player = 2131428702;
		public static final int view = 2131428705;
		public static final int view1 = 2131428706;
		public static final int view2 = 2131428707;
		public static final int view3 = 2131428708;
		public static final int viewBg = 2131428709;
		public static final int viewClick = 2131428710;
		public static final int viewPager2 = 2131428711;
		public static final int view_circle = 2131428712;
		public static final int view_more_role = 2131428713;
		public static final int view_result = 2131428715;
		public static final int view_seekbar = 2131428716;
		public static final int vs_process1_count2 = 2131428724;
		public static final int vs_process1_count3 = 2131428725;
		public static final int vs_process1_count4 = 2131428726;
		public static final int vs_process1_count5 = 2131428727;
		public static final int vs_process2_count2 = 2131428728;
		public static final int vs_process2_count3 = 2131428729;
		public static final int vs_process2_count4 = 2131428730;
		public static final int vs_process2_count5 = 2131428731;
		public static final int vs_process3_count2 = 2131428732;
		public static final int vs_process3_count3 = 2131428733;
		public static final int vs_process3_count4 = 2131428734;
		public static final int vs_process3_count5 = 2131428735;
		public static final int vs_process4_count2 = 2131428736;
		public static final int vs_process4_count3 = 2131428737;
		public static final int vs_process4_count4 = 2131428738;
		public static final int vs_process4_count5 = 2131428739;
		public static final int vs_process5_count2 = 2131428740;
		public static final int vs_process5_count3 = 2131428741;
		public static final int vs_process5_count4 = 2131428742;
		public static final int vs_process5_count5 = 2131428743;
		public static final int vs_process6_count2 = 2131428744;
		public static final int vs_process6_count3 = 2131428745;
		public static final int vs_process6_count4 = 2131428746;
		public static final int vs_process6_count5 = 2131428747;
		public static final int webView = 2131428748;
		public static final int webViewContainer = 2131428749;
		public static final int webview = 2131428750;
		public static final int weekRecyclerView = 2131428751;
		public static final int x05 = 2131428761;
		public static final int x075 = 2131428762;
		public static final int x10 = 2131428763;
		public static final int x125 = 2131428764;
		public static final int x15 = 2131428765;
		public static final int x20 = 2131428766;
		public static final int tvReportTitle = 2131428549;
		public static final int tvRestTime = 2131428550;
		public static final int tvRole = 2131428551;
		public static final int tvRole1 = 2131428552;
		public static final int tvRole2 = 2131428553;
		public static final int tvScene = 2131428554;
		public static final int tvScore = 2131428555;
		public static final int tvSkip = 2131428556;
		public static final int tvSpeed = 2131428557;
		public static final int tvSrt = 2131428558;
		public static final int tvState = 2131428559;
		public static final int tvState1 = 2131428560;
		public static final int tvState2 = 2131428561;
		public static final int tvStatus = 2131428562;
		public static final int tvStudyReportTitle = 2131428563;
		public static final int tvStudyTime = 2131428564;
		public static final int tvTalk1 = 2131428565;
		public static final int tvTalk2 = 2131428566;
		public static final int tvTalkDetail = 2131428567;
		public static final int tvTalkDetail1 = 2131428568;
		public static final int tvTalkDetail2 = 2131428569;
		public static final int tvTalkTime = 2131428570;
		public static final int tvTime = 2131428571;
		public static final int tvTimeFrame = 2131428572;
		public static final int tvTip = 2131428573;
		public static final int tvTipMessage = 2131428574;
		public static final int tvTips = 2131428575;
		public static final int tvTitle = 2131428576;
		public static final int tvTotalQuestion = 2131428577;
		public static final int tvUsageGuide = 2131428578;
		public static final int tvUserId = 2131428579;
		public static final int tvVersion = 2131428580;
		public static final int tvVideoTime = 2131428581;
		public static final int tvVipTime = 2131428582;
		public static final int tvVipType = 2131428583;
		public static final int tvWeek = 2131428584;
		public static final int tvWord = 2131428585;
		public static final int tvWorkTime = 2131428586;
		public static final int tv_accuracy = 2131428587;
		public static final int tv_answer1 = 2131428588;
		public static final int tv_answer2 = 2131428589;
		public static final int tv_answer3 = 2131428590;
		public static final int tv_answer_count = 2131428591;
		public static final int tv_answer_question = 2131428592;
		public static final int tv_answer_right = 2131428593;
		public static final int tv_birthday = 2131428595;
		public static final int tv_bottom_audio = 2131428596;
		public static final int tv_center = 2131428597;
		public static final int tv_choose_grade = 2131428598;
		public static final int tv_content = 2131428599;
		public static final int tv_count = 2131428600;
		public static final int tv_current_progress = 2131428601;
		public static final int tv_customer = 2131428602;
		public static final int tv_day1 = 2131428603;
		public static final int tv_day2 = 2131428604;
		public static final int tv_day3 = 2131428605;
		public static final int tv_day4 = 2131428606;
		public static final int tv_day5 = 2131428607;
		public static final int tv_day6 = 2131428608;
		public static final int tv_desc = 2131428609;
		public static final int tv_exercise_num = 2131428610;
		public static final int tv_exercise_score = 2131428611;
		public static final int tv_exercise_title = 2131428612;
		public static final int tv_five_type = 2131428613;
		public static final int tv_four_type = 2131428614;
		public static final int tv_grade = 2131428615;
		public static final int tv_grade_1 = 2131428616;
		public static final int tv_grade_2 = 2131428617;
		public static final int tv_grade_3 = 2131428618;
		public static final int tv_grade_4 = 2131428619;
		public static final int tv_grade_5 = 2131428620;
		public static final int tv_grade_6 = 2131428621;
		public static final int tv_item = 2131428623;
		public static final int tv_jzd = 2131428624;
		public static final int tv_lcd = 2131428625;
		public static final int tv_left_mark = 2131428626;
		public static final int tv_level_five = 2131428627;
		public static final int tv_level_four = 2131428628;
		public static final int tv_level_one = 2131428629;
		public static final int tv_level_six = 2131428630;
		public static final int tv_level_three = 2131428631;
		public static final int tv_level_two = 2131428632;
		public static final int tv_medal_mark = 2131428633;
		public static final int tv_membership_duration = 2131428634;
		public static final int tv_more = 2131428635;
		public static final int tv_nickname = 2131428636;
		public static final int tv_num = 2131428637;
		public static final int tv_one_type = 2131428638;
		public static final int tv_op_desc = 2131428639;
		public static final int tv_pc_audio = 2131428640;
		public static final int tv_pf = 2131428641;
		public static final int tv_pf_one = 2131428642;
		public static final int tv_pf_two = 2131428643;
		public static final int tv_privacy_agreement = 2131428644;
		public static final int tv_renew = 2131428645;
		public static final int tv_report = 2131428646;
		public static final int tv_right = 2131428647;
		public static final int tv_right_mark = 2131428648;
		public static final int tv_right_title = 2131428649;
		public static final int tv_rights_1 = 2131428650;
		public static final int tv_rights_2 = 2131428651;
		public static final int tv_rights_3 = 2131428652;
		public static final int tv_save = 2131428653;
		public static final int tv_score = 2131428654;
		public static final int tv_select_role = 2131428655;
		public static final int tv_separate = 2131428656;
		public static final int tv_service_agreement = 2131428657;
		public static final int tv_six_type = 2131428658;
		public static final int tv_step1 = 2131428659;
		public static final int tv_step2 = 2131428660;
		public static final int tv_step3 = 2131428661;
		public static final int tv_step4 = 2131428662;
		public static final int tv_step5 = 2131428663;
		public static final int tv_theme = 2131428664;
		public static final int tv_three_type = 2131428665;
		public static final int tv_title = 2131428666;
		public static final int tv_title2 = 2131428667;
		public static final int tv_top = 2131428668;
		public static final int tv_top_tag = 2131428669;
		public static final int tv_top_title = 2131428670;
		public static final int tv_total_progress = 2131428671;
		public static final int tv_total_question = 2131428672;
		public static final int tv_two_type = 2131428673;
		public static final int tv_user_id = 2131428674;
		public static final int tv_version_code = 2131428675;
		public static final int tv_word = 2131428676;
		public static final int tv_wzd = 2131428677;
		public static final int userAgreement = 2131428684;
		public static final int userId = 2131428685;

		private id() {}
	}
	public static final class layout {
		public static final int act_web = 2131623964;
		public static final int activity_agreement_webview = 2131623965;
		public static final int activity_ai_audio_list = 2131623966;
		public static final int activity_ai_situational_list = 2131623967;
		public static final int activity_article = 2131623968;
		public static final int activity_buy_vip = 2131623969;
		public static final int activity_buy_vip1 = 2131623970;
		public static final int activity_cancel_account = 2131623971;
		public static final int activity_cartoon_player = 2131623972;
		public static final int activity_cartoon_record = 2131623973;
		public static final int activity_cartoon_theme = 2131623974;
		public static final int activity_completion_state = 2131623975;
		public static final int activity_contact_service = 2131623976;
		public static final int activity_curriculum_list = 2131623977;
		public static final int activity_dialogues_evaluate = 2131623979;
		public static final int activity_duration_top = 2131623980;
		public static final int activity_edit_personal = 2131623981;
		public static final int activity_en_child_song = 2131623982;
		public static final int activity_eval_viedo_play = 2131623983;
		public static final int activity_exchange_vip = 2131623984;
		public static final int activity_exercise_test = 2131623985;
		public static final int activity_hdenglish_report = 2131623986;
		public static final int activity_image_long = 2131623987;
		public static final int activity_introduction = 2131623988;
		public static final int activity_knowledge = 2131623989;
		public static final int activity_learn_new = 2131623990;
		public static final int activity_learning_limit = 2131623991;
		public static final int activity_learning_manage = 2131623992;
		public static final int activity_learning_process1 = 2131623993;
		public static final int activity_learning_process2 = 2131623994;
		public static final int activity_learning_process3 = 2131623995;
		public static final int activity_learning_process4 = 2131623996;
		public static final int activity_learning_process5 = 2131623997;
		public static final int activity_learning_process6 = 2131623998;
		public static final int activity_level = 2131623999;
		public static final int activity_level1 = 2131624000;
		public static final int activity_level2 = 2131624001;
		public static final int activity_level3 = 2131624002;
		public static final int activity_level4 = 2131624003;
		public static final int activity_level_eval_result = 2131624004;
		public static final int activity_level_evaluation = 2131624005;
		public static final int activity_login = 2131624006;
		public static final int activity_main = 2131624007;
		public static final int activity_me = 2131624008;
		public static final int activity_music_control = 2131624009;
		public static final int activity_order_list = 2131624010;
		public static final int activity_parental_control = 2131624011;
		public static final int activity_personal = 2131624012;
		public static final int activity_personal_more = 2131624013;
		public static final int activity_phonics = 2131624014;
		public static final int activity_report_zone = 2131624015;
		public static final int activity_role_choices = 2131624016;
		public static final int activity_special_topic_list = 2131624017;
		public static final int activity_splash = 2131624018;
		public static final int activity_study_report = 2131624019;
		public static final int activity_study_teacher = 2131624020;
		public static final int activity_subtitles_video = 2131624021;
		public static final int activity_talk_detail = 2131624022;
		public static final int activity_talk_report = 2131624023;
		public static final int activity_video_list = 2131624024;
		public static final int activity_viedo_play = 2131624025;
		public static final int activity_web = 2131624026;
		public static final int activity_web_view = 2131624027;
		public static final int dialog_add_customer_service = 2131624046;
		public static final int dialog_agreement = 2131624047;
		public static final int dialog_ai_alert = 2131624048;
		public static final int dialog_bind_phone = 2131624050;
		public static final int dialog_bind_wechat = 2131624051;
		public static final int dialog_bind_wechat_guide = 2131624052;
		public static final int dialog_confirm_identity = 2131624053;
		public static final int dialog_date_picker = 2131624054;
		public static final int dialog_date_report = 2131624055;
		public static final int dialog_grade_choose = 2131624056;
		public static final int dialog_mon_week = 2131624058;
		public static final int dialog_net = 2131624059;
		public static final int dialog_phone_confirm = 2131624061;
		public static final int dialog_player_speed = 2131624062;
		public static final int dialog_power_up = 2131624063;
		public static final int dialog_qr_code = 2131624064;
		public static final int dialog_result = 2131624065;
		public static final int dialog_select_day = 2131624066;
		public static final int dialog_select_grade = 2131624067;
		public static final int dialog_select_level = 2131624068;
		public static final int dialog_select_mon_week = 2131624069;
		public static final int dialog_select_nickname = 2131624070;
		public static final int dialog_sex = 2131624071;
		public static final int dialog_subtitles_delete = 2131624072;
		public static final int dialog_time_setting = 2131624073;
		public static final int dialog_update_birthday = 2131624074;
		public static final int dialog_update_nickname = 2131624075;
		public static final int dialog_video_info = 2131624076;
		public static final int fragment_learn_en_curriculum = 2131624089;
		public static final int fragment_learn_web = 2131624090;
		public static final int fragment_line_chart_report = 2131624091;
		public static final int fragment_sync_learn_en = 2131624092;
		public static final int fragment_top_report = 2131624093;
		public static final int item_ai_audio_list = 2131624096;
		public static final int item_buy_vip = 2131624097;
		public static final int item_cartoon_record = 2131624098;
		public static final int item_curriculum_img = 2131624099;
		public static final int item_curriculum_ip_img = 2131624100;
		public static final int item_curriculum_title = 2131624101;
		public static final int item_day_view = 2131624102;
		public static final int item_dialogue_record = 2131624104;
		public static final int item_dialogue_record_report = 2131624105;
		public static final int item_duration_top = 2131624106;
		public static final int item_edit_info_gender = 2131624107;
		public static final int item_grade = 2131624108;
		public static final int item_grid_event = 2131624109;
		public static final int item_learn_title = 2131624110;
		public static final int item_level_eval = 2131624111;
		public static final int item_level_eval_content = 2131624112;
		public static final int item_mon_view = 2131624113;
		public static final int item_more_role_choices = 2131624114;
		public static final int item_nickname_head = 2131624115;
		public static final int item_oral_eval_score = 2131624116;
		public static final int item_order_list = 2131624117;
		public static final int item_phonics_view = 2131624118;
		public static final int item_player_speed = 2131624119;
		public static final int item_rating = 2131624120;
		public static final int item_role_choices = 2131624121;
		public static final int item_special_top = 2131624122;
		public static final int item_srt_view = 2131624123;
		public static final int item_study_report_eval_score = 2131624124;
		public static final int item_subject_version = 2131624125;
		public static final int item_talk_report = 2131624126;
		public static final int item_theme_select = 2131624127;
		public static final int item_top_report = 2131624128;
		public static final int item_update_birthday = 2131624129;
		public static final int item_video_download_list = 2131624130;
		public static final int item_video_list = 2131624131;
		public static final int item_video_recommend_list = 2131624132;
		public static final int item_week_view = 2131624133;
		public static final int layout_about_left_item = 2131624134;
		public static final int layout_about_us_view = 2131624135;
		public static final int layout_error = 2131624136;
		public static final int layout_img_constra = 2131624137;
		public static final int layout_kt_role_choices = 2131624138;
		public static final int layout_login_phone = 2131624139;
		public static final int layout_mark_desc = 2131624140;
		public static final int layout_me_view = 2131624141;
		public static final int layout_music_control_view = 2131624142;
		public static final int layout_speed = 2131624143;
		public static final int layout_toolbar = 2131624144;
		public static final int lb_img_row_header = 2131624174;
		public static final int learning_process1_2_view = 2131624205;
		public static final int learning_process1_3_view = 2131624206;
		public static final int learning_process1_4_view = 2131624207;
		public static final int learning_process1_5_view = 2131624208;
		public static final int learning_process2_2_view = 2131624209;
		public static final int learning_process2_3_view = 2131624210;
		public static final int learning_process2_4_view = 2131624211;
		public static final int learning_process2_5_view = 2131624212;
		public static final int learning_process3_2_view = 2131624213;
		public static final int learning_process3_3_view = 2131624214;
		public static final int learning_process3_4_view = 2131624215;
		public static final int learning_process3_5_view = 2131624216;
		public static final int learning_process4_2_view = 2131624217;
		public static final int learning_process4_3_view = 2131624218;
		public static final int learning_process4_4_view = 2131624219;
		public static final int learning_process4_5_view = 2131624220;
		public static final int learning_process5_2_view = 2131624221;
		public static final int learning_process5_3_view = 2131624222;
		public static final int learning_process5_4_view = 2131624223;
		public static final int learning_process5_5_view = 2131624224;
		public static final int learning_process6_2_view = 2131624225;
		public static final int learning_process6_3_view = 2131624226;
		public static final int learning_process6_4_view = 2131624227;
		public static final int learning_process6_5_view = 2131624228;
		public static final int loading_progress = 2131624229;
		public static final int loading_view = 2131624230;
		public static final int request_permission_rationale_item = 2131624297;
		public static final int video_layout_seek = 2131624303;
		public static final int view_pc_result_top = 2131624305;
		public static final int view_seekbar = 2131624306;
		public static final int view_sit_top = 2131624307;
		public static final int view_talk_scene = 2131624308;
		public static final int view_talk_scene2 = 2131624309;

		private layout() {}
	}
	public static final class menu {
		public static final int bottom_nav_menu = 2131755008;

		private menu() {}
	}
	public static final class mipmap {
		public static final int bg_air_left_down = 2131820544;
		public static final int bg_air_left_down_f = 2131820545;
		public static final int bg_air_left_up = 2131820546;
		public static final int bg_air_left_up_f = 2131820547;
		public static final int bg_air_right_down = 2131820548;
		public static final int bg_air_right_down_f = 2131820549;
		public static final int bg_board = 2131820550;
		public static final int bg_card1 = 2131820551;
		public static final int bg_card_title = 2131820552;
		public static final int bg_chapter = 2131820553;
		public static final int bg_chapter_f = 2131820554;
		public static final int bg_cloud_left = 2131820555;
		public static final int bg_cloud_right = 2131820556;
		public static final int bg_completion_state = 2131820557;
		public static final int bg_delete_subtitle_dialog = 2131820558;
		public static final int bg_desert_left_down = 2131820559;
		public static final int bg_desert_left_down_f = 2131820560;
		public static final int bg_desert_left_up = 2131820561;
		public static final int bg_desert_left_up_f = 2131820562;
		public static final int bg_desert_right_down = 2131820563;
		public static final int bg_desert_right_down_f = 2131820564;
		public static final int bg_dialog_close = 2131820566;
		public static final int bg_duration_top_item = 2131820568;
		public static final int bg_english_children_song = 2131820569;
		public static final int bg_exercise_answer = 2131820570;
		public static final int bg_exercise_answer_f = 2131820571;
		public static final int bg_exercise_test = 2131820572;
		public static final int bg_exercise_test_b = 2131820573;
		public static final int bg_exercise_test_m = 2131820574;
		public static final int bg_exercise_test_t = 2131820575;
		public static final int bg_head_dialog = 2131820576;
		public static final int bg_knowledge_desc = 2131820577;
		public static final int bg_layer = 2131820578;
		public static final int bg_learn = 2131820579;
		public static final int bg_level_2 = 2131820580;
		public static final int bg_level_3 = 2131820581;
		public static final int bg_level_4 = 2131820582;
		public static final int bg_level_mon = 2131820583;
		public static final int bg_level_mon_s = 2131820584;
		public static final int bg_limit = 2131820585;
		public static final int bg_limit_ipad = 2131820586;
		public static final int bg_login = 2131820587;
		public static final int bg_main = 2131820588;
		public static final int bg_main_new = 2131820589;
		public static final int bg_main_new_phone = 2131820590;
		public static final int bg_mon_week = 2131820591;
		public static final int bg_music_control = 2131820592;
		public static final int bg_oral_evaluation_bottom = 2131820593;
		public static final int bg_oral_evaluation_centre = 2131820594;
		public static final int bg_oral_evaluation_top = 2131820595;
		public static final int bg_order_empty = 2131820596;
		public static final int bg_personal = 2131820598;
		public static final int bg_personal_2 = 2131820599;
		public static final int bg_personal_ipad = 2131820600;
		public static final int bg_phonics = 2131820601;
		public static final int bg_play_practice_b = 2131820602;
		public static final int bg_play_practice_m = 2131820603;
		public static final int bg_play_practice_t = 2131820604;
		public static final int bg_process_air = 2131820605;
		public static final int bg_process_air_step = 2131820606;
		public static final int bg_process_desert = 2131820607;
		public static final int bg_process_seabed = 2131820608;
		public static final int bg_process_seabed_step = 2131820609;
		public static final int bg_process_snow = 2131820610;
		public static final int bg_process_space = 2131820611;
		public static final int bg_process_town = 2131820612;
		public static final int bg_qr_code = 2131820613;
		public static final int bg_record_progress = 2131820614;
		public static final int bg_rectangle_dialog = 2131820615;
		public static final int bg_seabed_left_down = 2131820616;

		public static final int ic_subtitles_del = 0x7f1101db;

		public static final int ic_subtitles_del_all = 0x7f1101dc;

		public static final int ic_subtitles_my_shadowing = 0x7f1101dd;

		public static final int ic_subtitles_original_sound = 0x7f1101de;

		public static final int ic_subtitles_pause = 0x7f1101df;

		public static final int ic_subtitles_play = 0x7f1101e0;

		public static final int ic_subtitles_shadowing = 0x7f1101e1;

		public static final int ic_subtitles_start_shadowing = 0x7f1101e2;

		public static final int ic_subtitles_tips_jt = 0x7f1101e3;

		public static final int ic_sure = 0x7f1101e4;

		public static final int ic_tab_level_1 = 0x7f1101e5;

		public static final int ic_tab_level_1_s = 0x7f1101e6;

		public static final int ic_tab_level_2 = 0x7f1101e7;

		public static final int ic_tab_level_2_s = 0x7f1101e8;

		public static final int ic_tab_level_3 = 0x7f1101e9;

		public static final int ic_tab_level_3_s = 0x7f1101ea;

		public static final int ic_tab_level_4 = 0x7f1101eb;

		public static final int ic_tab_level_4_s = 0x7f1101ec;

		public static final int ic_talk_bake = 0x7f1101ed;

		public static final int ic_talk_detail = 0x7f1101ee;

		public static final int ic_talk_octopus = 0x7f1101ef;

		public static final int ic_talk_pi = 0x7f1101f0;

		public static final int ic_talk_pig = 0x7f1101f1;

		public static final int ic_talk_report_top = 0x7f1101f2;

		public static final int ic_talk_superman = 0x7f1101f3;

		public static final int ic_tap_to_read = 0x7f1101f4;

		public static final int ic_tap_to_read_s = 0x7f1101f5;

		public static final int ic_theme_complete = 0x7f1101f7;

		public static final int ic_theme_qp = 0x7f1101f8;

		public static final int ic_think_again = 0x7f1101f9;

		public static final int ic_tip = 0x7f1101fa;

		public static final int ic_toolbar_bookmark = 0x7f1101fb;

		public static final int ic_toolbar_guide = 0x7f1101fc;

		public static final int ic_toolbar_personal = 0x7f1101fd;

		public static final int ic_toolbar_read = 0x7f1101fe;

		public static final int ic_toolbar_teacher = 0x7f1101ff;

		public static final int ic_toolbar_vip = 0x7f110200;

		public static final int ic_top_evaluation = 0x7f110201;

		public static final int ic_town_step1 = 0x7f110202;

		public static final int ic_town_step1_f = 0x7f110203;

		public static final int ic_town_step2 = 0x7f110204;

		public static final int ic_town_step2_f = 0x7f110205;

		public static final int ic_town_step3 = 0x7f110206;

		public static final int ic_town_step3_f = 0x7f110207;

		public static final int ic_town_step4 = 0x7f110208;

		public static final int ic_town_step4_f = 0x7f110209;

		public static final int ic_town_step5 = 0x7f11020a;

		public static final int ic_town_step5_f = 0x7f11020b;

		public static final int ic_usage_guide1 = 0x7f11020d;

		public static final int ic_usage_guide2 = 0x7f11020e;

		public static final int ic_usage_guide3 = 0x7f11020f;

		public static final int ic_usage_guide4 = 0x7f110210;

		public static final int ic_usage_guide5 = 0x7f110211;

		public static final int ic_usage_guide6 = 0x7f110212;

		public static final int ic_usage_guide7 = 0x7f110213;

		public static final int ic_very_good = 0x7f110214;

		public static final int ic_video_fullscreen = 0x7f110215;

		public static final int ic_video_pause = 0x7f110216;

		public static final int ic_video_play = 0x7f110217;

		public static final int ic_video_playing = 0x7f110218;

		public static final int ic_video_seek = 0x7f110219;

		public static final int ic_video_small = 0x7f11021a;

		public static final int ic_video_vip = 0x7f11021b;

		public static final int ic_vip_protocol = 0x7f11021c;

		public static final int ic_vip_right = 0x7f11021d;

		public static final int ic_vip_right1 = 0x7f11021e;

		public static final int ic_vip_right2 = 0x7f11021f;

		public static final int ic_vip_right3 = 0x7f110220;

		public static final int ic_vip_right4 = 0x7f110221;

		public static final int ic_welcome = 0x7f110222;

		public static final int ic_welcome_cn = 0x7f110223;

		public static final int ic_wrong = 0x7f110224;

		public static final int ic_wx_scan_login = 0x7f110225;

		public static final int icon_ai_cancel = 0x7f110226;

		public static final int icon_ai_cancel_vip = 0x7f110227;

		public static final int icon_ai_exit = 0x7f110228;

		public static final int icon_ai_instructions = 0x7f110229;

		public static final int icon_ai_open_vip = 0x7f11022a;

		public static final int icon_cancel = 0x7f11022b;

		public static final int icon_cartoon_theme = 0x7f11022c;

		public static final int icon_cartoon_title_bg = 0x7f11022d;

		public static final int icon_cartoon_title_ipad_bg = 0x7f11022e;

		public static final int icon_confirm = 0x7f11022f;

		public static final int icon_download = 0x7f110230;

		public static final int icon_downloaded = 0x7f110231;

		public static final int icon_error = 0x7f110232;

		public static final int icon_main_tbx = 0x7f110233;

		public static final int icon_main_tsdx = 0x7f110234;

		public static final int icon_main_yydh = 0x7f110235;

		public static final int icon_player_speed = 0x7f110236;

		public static final int icon_player_speed_sel = 0x7f110237;

		public static final int icon_point_focus = 0x7f110238;

		public static final int icon_point_unfocused = 0x7f110239;

		public static final int icon_right = 0x7f11023a;

		public static final int icon_scan_login = 0x7f11023b;

		public static final int icon_seekbar_thumb = 0x7f11023c;

		public static final int icon_select_grade_dialog_bg = 0x7f11023d;

		public static final int icon_squadron_title_bg = 0x7f11023e;

		public static final int icon_squadron_title_ipad_bg = 0x7f11023f;

		public static final int icon_video_bg = 0x7f110240;

		public static final int icon_video_intro = 0x7f110241;

		public static final int icon_video_recommend = 0x7f110242;

		public static final int icon_video_speed = 0x7f110243;

		public static final int icon_wx_login = 0x7f110244;

		public static final int img_no_network = 0x7f110246;

		public static final int light = 0x7f110247;

		public static final int test_exercises_bg = 0x7f110248;

		public static final int tl_exercises_bg = 0x7f110249;

		private mipmap() {
		}
	}
	public static final class raw {
		public static final int answer_right = 0x7f130000;

		public static final int answer_wrong = 0x7f130001;

		public static final int bingo = 0x7f130002;

		public static final int celebrate = 0x7f130003;

		public static final int excellent = 0x7f130004;

		public static final int good = 0x7f130005;

		public static final int keep_going = 0x7f130006;

		public static final int nice = 0x7f13000b;

		public static final int perfect = 0x7f13000c;

		public static final int pity = 0x7f13000d;

		public static final int regretful = 0x7f13000e;

		public static final int shame = 0x7f13000f;

		public static final int sorry = 0x7f130010;

		public static final int unbelievable = 0x7f130012;

		public static final int very_good = 0x7f130013;

		private raw() {
		}
	}
	public static final class string {
		public static final int app_name = 0x7f14001c;

		public static final int blog = 0x7f14001e;

		public static final int home = 0x7f140070;

		public static final int me = 0x7f1400c8;

		public static final int network_unavailable = 0x7f140107;

		public static final int project_type = 0x7f14010e;

		public static final int search = 0x7f140111;

		private string() {
		}
	}
	public static final class style {
		public static final int AlertDialog = 0x7f150001;

		public static final int AppTheme = 0x7f15000d;

		public static final int AppTheme_play = 0x7f15000e;

		public static final int AppTheme_splash = 0x7f15000f;

		public static final int AppTheme_web = 0x7f150010;

		public static final int CustomDialog = 0x7f150128;

		public static final int Dialog = 0x7f15012b;

		public static final int DialogStyles = 0x7f15012c;

		public static final int MyDialogStyle = 0x7f150163;

		public static final int ProgressBar = 0x7f150172;

		public static final int ProgressBar_Loading = 0x7f150173;

		public static final int ProgressBar_download = 0x7f150174;

		public static final int Theme_MyApplication = 0x7f1502ca;

		public static final int seekbar_style = 0x7f150501;

		private style() {
		}
	}
	public static final class styleable {
		public static final int[] CircleProgressView = {0x7f040180, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196};

		public static final int CircleProgressView_cpvBlockAngle = 0x00000000;

		public static final int CircleProgressView_cpvCapRound = 0x00000001;

		public static final int CircleProgressView_cpvCirclePadding = 0x00000002;

		public static final int CircleProgressView_cpvDuration = 0x00000003;

		public static final int CircleProgressView_cpvLabelPaddingBottom = 0x00000004;

		public static final int CircleProgressView_cpvLabelPaddingLeft = 0x00000005;

		public static final int CircleProgressView_cpvLabelPaddingRight = 0x00000006;

		public static final int CircleProgressView_cpvLabelPaddingTop = 0x00000007;

		public static final int CircleProgressView_cpvLabelText = 0x00000008;

		public static final int CircleProgressView_cpvLabelTextColor = 0x00000009;

		public static final int CircleProgressView_cpvLabelTextSize = 0x0000000a;

		public static final int CircleProgressView_cpvMax = 0x0000000b;

		public static final int CircleProgressView_cpvNormalColor = 0x0000000c;

		public static final int CircleProgressView_cpvProgress = 0x0000000d;

		public static final int CircleProgressView_cpvProgressColor = 0x0000000e;

		public static final int CircleProgressView_cpvShowLabel = 0x0000000f;

		public static final int CircleProgressView_cpvShowTick = 0x00000010;

		public static final int CircleProgressView_cpvStartAngle = 0x00000011;

		public static final int CircleProgressView_cpvStrokeWidth = 0x00000012;

		public static final int CircleProgressView_cpvSweepAngle = 0x00000013;

		public static final int CircleProgressView_cpvTickOffsetAngle = 0x00000014;

		public static final int CircleProgressView_cpvTickSplitAngle = 0x00000015;

		public static final int CircleProgressView_cpvTurn = 0x00000016;

		public static final int[] DrawableTextView = {0x7f0401df, 0x7f0401e0, 0x7f0401e3, 0x7f0401e4};

		public static final int DrawableTextView_drawable_height = 0x00000000;

		public static final int DrawableTextView_drawable_location = 0x00000001;

		public static final int DrawableTextView_drawable_src = 0x00000002;

		public static final int DrawableTextView_drawable_width = 0x00000003;

		public static final int[] ExoFocusPlayer = {0x7f0401e1, 0x7f0401e2, 0x7f0402ae, 0x7f0402f2, 0x7f040647};

		public static final int ExoFocusPlayer_drawable_pause = 0x00000000;

		public static final int ExoFocusPlayer_drawable_play = 0x00000001;

		public static final int ExoFocusPlayer_has_control = 0x00000002;

		public static final int ExoFocusPlayer_isFullscreen = 0x00000003;

		public static final int ExoFocusPlayer_video_layout_seek = 0x00000004;

		public static final int[] NumberPickerView = {0x7f040446, 0x7f040447, 0x7f040448, 0x7f040449, 0x7f04044a, 0x7f04044b, 0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f04044f, 0x7f040450, 0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454, 0x7f040455, 0x7f040456, 0x7f040457, 0x7f040458, 0x7f040459, 0x7f04045a, 0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461, 0x7f040462};

		public static final int NumberPickerView_npv_AlternativeHint = 0x00000000;

		public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x00000001;

		public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x00000002;

		public static final int NumberPickerView_npv_DividerColor = 0x00000003;

		public static final int NumberPickerView_npv_DividerHeight = 0x00000004;

		public static final int NumberPickerView_npv_DividerMarginLeft = 0x00000005;

		public static final int NumberPickerView_npv_DividerMarginRight = 0x00000006;

		public static final int NumberPickerView_npv_EmptyItemHint = 0x00000007;

		public static final int NumberPickerView_npv_HintText = 0x00000008;

		public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x00000009;

		public static final int NumberPickerView_npv_ItemPaddingVertical = 0x0000000a;

		public static final int NumberPickerView_npv_MarginEndOfHint = 0x0000000b;

		public static final int NumberPickerView_npv_MarginStartOfHint = 0x0000000c;

		public static final int NumberPickerView_npv_MaxValue = 0x0000000d;

		public static final int NumberPickerView_npv_MinValue = 0x0000000e;

		public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x0000000f;

		public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x00000010;

		public static final int NumberPickerView_npv_SelectedItemBackground = 0x00000011;

		public static final int NumberPickerView_npv_ShowDivider = 0x00000012;

		public static final int NumberPickerView_npv_ShownCount = 0x00000013;

		public static final int NumberPickerView_npv_TextArray = 0x00000014;

		public static final int NumberPickerView_npv_TextColorHint = 0x00000015;

		public static final int NumberPickerView_npv_TextColorNormal = 0x00000016;

		public static final int NumberPickerView_npv_TextColorSelected = 0x00000017;

		public static final int NumberPickerView_npv_TextEllipsize = 0x00000018;

		public static final int NumberPickerView_npv_TextSizeHint = 0x00000019;

		public static final int NumberPickerView_npv_TextSizeNormal = 0x0000001a;

		public static final int NumberPickerView_npv_TextSizeSelected = 0x0000001b;

		public static final int NumberPickerView_npv_WrapSelectorWheel = 0x0000001c;

		public static final int[] RecordingView = {0x7f04003d, 0x7f040215, 0x7f040216, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0403d2, 0x7f0403dd, 0x7f0404c4};

		public static final int RecordingView_annulusColor = 0x00000000;

		public static final int RecordingView_excicleMagnification = 0x00000001;

		public static final int RecordingView_excircleRadius = 0x00000002;

		public static final int RecordingView_innerCircleColor = 0x00000003;

		public static final int RecordingView_innerCircleRadius = 0x00000004;

		public static final int RecordingView_innerCircleShrinks = 0x00000005;

		public static final int RecordingView_maxTime = 0x00000006;

		public static final int RecordingView_minTime = 0x00000007;

		public static final int RecordingView_progressColor = 0x00000008;

		public static final int[] ScaleConstraintLayout = {0x7f040500};

		public static final int ScaleConstraintLayout_scale_mode = 0x00000000;

		public static final int[] SrtScrollView = {0x7f04003a, 0x7f0402bf, 0x7f0402c0, 0x7f04037f, 0x7f04041e, 0x7f04041f};

		public static final int SrtScrollView_animationDuration = 0x00000000;

		public static final int SrtScrollView_highlightTextColor = 0x00000001;

		public static final int SrtScrollView_highlightTextSize = 0x00000002;

		public static final int SrtScrollView_lineSpacing = 0x00000003;

		public static final int SrtScrollView_normalTextColor = 0x00000004;

		public static final int SrtScrollView_normalTextSize = 0x00000005;

		private styleable() {
		}
	}
	public static final class xml {
		public static final int backup_rules = 0x7f180000;

		public static final int data_extraction_rules = 0x7f180001;

		public static final int network_security_config = 0x7f180002;

		public static final int provider_paths = 0x7f180003;

		private xml() {
		}
	}
}
