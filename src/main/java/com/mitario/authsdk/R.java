package com.mitario.authsdk;

public final class R
{
  private R()
  {
  }

  public static final class color
  {
    public static final int black = 2131099682;
    public static final int white = 2131100521;

    private color()
    {
    }
  }

  public static final class drawable
  {
    public static final int ic_launcher_background = 2131230954;
    public static final int ic_launcher_foreground = 2131230955;
    public static final int shape_333333_rang_30 = 2131231156;

    private drawable()
    {
    }
  }

  public static final class id
  {
    public static final int iv_code = 2131427944;
    public static final int ll = 2131428067;
    public static final int ll1 = 2131428068;
    public static final int ll2 = 2131428069;
    public static final int ll3 = 2131428070;
    public static final int ll4 = 2131428071;
    public static final int pay = 2131428264;
    public static final int tv_app_name = 2131428594;
    public static final int tv_info = 2131428622;
    public static final int tv_title = 2131428666;

    private id()
    {
    }
  }

  public static final class layout
  {
    public static final int activity_main = 2131624007;
    public static final int dialog_login = 2131624057;
    public static final int dialog_pay = 2131624060;

    private layout()
    {
    }
  }

  public static final class mipmap
  {
    public static final int bg_dialog_login = 2131820567;
    public static final int bg_pay = 2131820597;
    public static final int btn_pay = 2131820661;
    public static final int ic_launcher = 2131820859;
    public static final int ic_launcher_round = 2131820860;
    public static final int icon_wx_pay = 2131821125;

    private mipmap()
    {
    }
  }

  public static final class string
  {
    public static final int app_name = 2132017180;

    private string()
    {
    }
  }

  public static final class style
  {
    public static final int CustomDialogStyle = 2132082985;

    private style()
    {
    }
  }

  public static final class xml
  {
    public static final int backup_rules = 2132279296;
    public static final int data_extraction_rules = 2132279297;

    private xml()
    {
    }
  }
}
