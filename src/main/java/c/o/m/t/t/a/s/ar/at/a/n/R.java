package c.o.m.t.t.a.s.ar.at.a.n;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int check=0x7f020001;
        public static final int comment=0x7f020002;
        public static final int dialog_box=0x7f020003;
        public static final int eshterak=0x7f020004;
        public static final int fav=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int img_def=0x7f020007;
        public static final int info=0x7f020008;
        public static final int itm_isfav=0x7f020009;
        public static final int itm_nofav=0x7f02000a;
        public static final int itm_share=0x7f02000b;
        public static final int main_all=0x7f02000c;
        public static final int main_search=0x7f02000d;
        public static final int nazar=0x7f02000e;
        public static final int other=0x7f02000f;
        public static final int saier=0x7f020010;
        public static final int sett_menha=0x7f020011;
        public static final int sett_mosbat=0x7f020012;
        public static final int sett_nuroff=0x7f020013;
        public static final int sett_nuron=0x7f020014;
        public static final int settings=0x7f020015;
    }
    public static final class id {
        public static final int AdView01=0x7f080011;
        public static final int ImageButton01=0x7f080022;
        public static final int ImageButton02=0x7f080026;
        public static final int ImageButton03=0x7f080025;
        public static final int LinearLayout1=0x7f080007;
        public static final int RelativeLayout1=0x7f080008;
        public static final int ScrollView1=0x7f080000;
        public static final int TextView01=0x7f080005;
        public static final int TextView02=0x7f080004;
        public static final int TextView03=0x7f080003;
        public static final int TextView04=0x7f080024;
        public static final int TextView05=0x7f080027;
        public static final int TextView06=0x7f08001e;
        public static final int TextView07=0x7f08001f;
        public static final int TextView14=0x7f080006;
        public static final int action_settings=0x7f080029;
        public static final int ad=0x7f080001;
        public static final int button1=0x7f080009;
        public static final int button2=0x7f080023;
        public static final int button3=0x7f080020;
        public static final int button30=0x7f08001c;
        public static final int button4=0x7f080021;
        public static final int button5=0x7f08001d;
        public static final int editText1=0x7f080013;
        public static final int imageButton1=0x7f08000c;
        public static final int imageButton2=0x7f08000b;
        public static final int imageView1=0x7f08000a;
        public static final int imageView2=0x7f080018;
        public static final int imageView3=0x7f080019;
        public static final int imageView4=0x7f08001a;
        public static final int itm_namDastan=0x7f080028;
        public static final int payegan_ad=0x7f080002;
        public static final int radio0=0x7f080015;
        public static final int radio1=0x7f080016;
        public static final int radioGroup1=0x7f080014;
        public static final int scrollView1=0x7f080017;
        public static final int show_fav=0x7f08000d;
        public static final int show_matn=0x7f080012;
        public static final int show_name=0x7f080010;
        public static final int show_share=0x7f08000e;
        public static final int textView1=0x7f08000f;
        public static final int textView2=0x7f08001b;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_mataleb=0x7f030002;
        public static final int activity_search=0x7f030003;
        public static final int activity_setting=0x7f030004;
        public static final int activity_start=0x7f030005;
        public static final int fav=0x7f030006;
        public static final int item=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f070000;
        public static final int mataleb=0x7f070001;
        public static final int search=0x7f070002;
        public static final int setting=0x7f070003;
        public static final int start=0x7f070004;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int color=0x7f050003;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
