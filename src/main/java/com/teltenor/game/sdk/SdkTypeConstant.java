/*
 * Defines named integer type codes, with 0 and 1 at the bottom and every other code at 1001 or
 * above. Each field is a static final int with a constant initializer, so Java copies the value
 * into every class that reads it, and a changed number only reaches callers once they are
 * recompiled. Values are not unique, because 1090 is assigned twice. Declaration order does not
 * follow numeric order everywhere.
 */
package com.teltenor.game.sdk;

/**
 * Only public static constants and no state; read them as SdkTypeConstant.NAME, with no instance
 * needed.
 */
public class SdkTypeConstant {
	
	//联运版
	public static final int  SdkType_Self = 0;
	
	/**
	 * Together with the value 0 above, this is one of only two codes below the 1001 block, so a
	 * range check such as code >= 1001 excludes both.
	 */
	public static final int	SdkType_gcself  = 1;
	
	/**
	 * The numbered block begins here, but it is not contiguous: 1009 to 1015 and 1018 to 1019 are
	 * never assigned in this class.
	 */
	public static final int	SdkType_UC  	= 1001;
	public static final int	SdkType_Nd91   	= 1002;
	public static final int	SdkType_MM    	= 1003;
	public static final int	SdkType_MI    	= 1004;
	public static final int	SdkType_360    	= 1005;
	public static final int	SdkType_DL    	= 1006;
	public static final int	SdkType_DGC    	= 1007;
	public static final int	SdkType_LW    	= 1008;
	/**
	 * Declared before 1016, so reading the list top to bottom does not give ascending values;
	 * check by number, not by position, before adding a code.
	 */
	public static final int	SdkType_3K    	= 1017;
	public static final int	SdkType_AnZhi   = 1016;
	public static final int	SdkType_BaoRuan = 1020;
	public static final int	SdkType_CW  	= 1021;
	public static final int	SdkType_NDuo  	= 1022;
	public static final int	SdkType_Cooguo  = 1023;
	public static final int	SdkType_Skymobi = 1024;
	public static final int	SdkType_DJ    	= 1025;
	public static final int	SdkType_Yeahyoo = 1026;
	public static final int	SdkType_MI2     = 1027;
	public static final int	SdkType_MM2     = 1028;
	public static final int	SdkType_GFan    = 1029;
	public static final int	SdkType_Kugou	= 1030;
	public static final int	SdkType_DJ2	    = 1031;
	public static final int	SdkType_Chw     = 1032;
	public static final int	SdkType_91zs    = 1033;
	public static final int	SdkType_UC2    	= 1034;
	public static final int	SdkType_dl2    	= 1035;
	public static final int	SdkType_gcqh   = 1036;
	public static final int	SdkType_gcmi    = 1037;
	public static final int	SdkType_gcwdj    = 1038;
	public static final int	SdkType_gcdl    = 1039;
	public static final int	SdkType_gcoppo    = 1040;
	public static final int	SdkType_gcaz    = 1041;
	public static final int	SdkType_gcuc    = 1042;
	public static final int	SdkType_Yxd    = 1043;
	public static final int	SdkType_gcdk    = 1044;
	public static final int	SdkType_amigo    = 1045;
	public static final int	SdkType_lenovo    = 1046;
	public static final int	SdkType_yaya    = 1047;
	public static final int	SdkType_3g    = 1048;
	public static final int	SdkType_yyuc    = 1049;
	public static final int	SdkType_360s    = 1050;
	public static final int	SdkType_fhw    = 1051;
	public static final int	SdkType_yx    = 1052;
	public static final int	SdkType_cy    = 1053;
	public static final int	SdkType_ppw    = 1054;
	public static final int	SdkType_js    = 1055;
	public static final int	SdkType_js2    = 1056;
	public static final int	SdkType_wn    = 1057;
	public static final int	SdkType_rg    = 1058;
	public static final int	SdkType_gc91zs    = 1059;
	public static final int	SdkType_lwzd    = 1060;
	public static final int	SdkType_kbkw    = 1061;
	public static final int	SdkType_91dj    = 1062;
	public static final int	SdkType_37wan    = 1063;
	public static final int	SdkType_cooguonew    = 1064;
	public static final int	SdkType_huawei    = 1065;	
	public static final int	SdkType_gome    = 1066;	
	public static final int	SdkType_35i    = 1067;
	public static final int	SdkType_jl    = 1068;
	public static final int	SdkType_zd    = 1069;	
	public static final int	SdkType_5Gwan    = 1070;
	public static final int	SdkType_mz    = 1071;
	public static final int	SdkType_sm    = 1072;
	public static final int	SdkType_soyou    = 1073;
	public static final int	SdkType_leyou    = 1074;
	public static final int	SdkType_yunyu    = 1075;
	//信游
	public static final int	SdkType_xy    = 1076;	
	public static final int	SdkType_LWyyw   = 1077;
	public static final int	SdkType_vivo    = 1078;
	public static final int	SdkType_huanliu    = 1079;
	public static final int	SdkType_soha    = 1080;	
	public static final int	SdkType_mp    = 1081;	
	
	public static final int	SdkType_anfen    = 1082;
	
	public static final int	SdkType_dysw    = 1083;
	
	public static final int	SdkType_tencent    = 1084;	
	public static final int	SdkType_kd    = 1085;	
	
	public static final int	SdkType_oppo    = 1086;
	
	public static final int	SdkType_anfeng    = 1087;	
	
	public static final int	SdkType_kenuo    = 1088;		
	
	public static final int	SdkType_tangguo    = 1089;		

	/**
	 * Shares 1090 with the next constant, so a value of 1090 cannot be mapped back to a single
	 * name. Both also cannot be separate case labels in one switch, because Java rejects that as a
	 * duplicate label.
	 */
	public static final int	SdkType_CnMobi    = 1090;		
	public static final int	SdkType_xunlei    = 1090;
	
	public static final int	SdkType_lwbs    = 1091;
	
	public static final int	SdkType_yayawan    = 1092;
	public static final int	SdkType_meizu    = 1093;
	
	public static final int	SdkType_ggkupai    = 1094;		
	public static final int	SdkType_kupai    = 1095;	
	public static final int	SdkType_LWgdt    = 1096;//联运过滴淘
	public static final int	SdkType_soyou1    = 1097;//唯乐斯
	public static final int	SdkType_syyw    = 1098;//神游游玩
	public static final int	SdkType_msd    = 1099;//麦时代
	public static final int	SdkType_youku    = 1100;//玩啊
	public static final int	SdkType_ytlenovo    = 1101;//哈游
	public static final int	SdkType_ytsogou    = 1102;//搜狗
	public static final int	SdkType_jingyun    = 1103;//竞匀
	public static final int	SdkType_hqfy    = 1104;//恒晴飞扬
	public static final int	SdkType_yt07073    = 1105;
	public static final int	SdkType_ytmmy    = 1106;//哈游mmy
	public static final int	SdkType_xzm    = 1107;//迅者们
	public static final int	SdkType_wanpu   = 1108;//玩扑
	public static final int	SdkType_qixiazi  = 1109;//奇侠者
	public static final int	SdkType_789youku  = 1110;//789you渠道
	public static final int	SdkType_49you    = 1111;
	public static final int	SdkType_Thailand = 1112;	//泰国专用
	public static final int	SdkType_wdj       = 1113;//豌豆荚
	public static final int	SdkType_i9133     = 1114;//i9133
	public static final int	SdkType_wcsk       = 1115;//五楚随玩
	public static final int	SdkType_tw37wan   = 1116;//台湾独立版本
	public static final int	SdkType_ttw       = 1117;//天天玩
	public static final int	SdkType_doudou     = 1118;//doudou
	public static final int	SdkType_baidu     = 1119;//百度同渠道
	public static final int	SdkType_syyj= 1120;// 神游易接
	public static final int	SdkType_xmw= 1121;// 学蚂蜂
	public static final int	SdkType_hm= 1122;// 互盟
	public static final int	SdkType_qtld= 1123;// 奇天乐地
	public static final int	SdkType_xingshang= 1124;// 星尚
	public static final int	SdkType_mogu= 1125;// 蘑菇
	public static final int	SdkType_ruiyue= 1126;// 睿跃
	public static final int	SdkType_yuwan= 1127;// 雨玩
	public static final int	SdkType_kugou= 1128;// 酷狗
	public static final int	SdkType_youlong= 1129;//幼龙
	
	public static final int SdkType_dianxin = 1130; //电信独有版本
	
	public static final int SdkType_hangzhou = 1131; //杭州电信
	
	public static final int SdkType_m4399 = 1132;
	
	public static final int SdkType_kf = 1133;
	
	public static final int SdkType_cc = 1134;
	
	public static final int SdkType_kaopu = 1135;
	
	/**
	 * Its prefix is Ddk rather than Sdk, so a text search for SdkType_ misses it. Its value 1137
	 * is also declared before the 1136 below it.
	 */
	public static final int DdkType_yk789 = 1137;
	
	public static final int SdkType_aiyingyong = 1136;

	public static final int SdkType_sy = 1138;

	/**
	 * Values jump from 1138 to 1142, leaving 1139 to 1141 unassigned here; 1142 is the highest
	 * code in the class, and a new code needs a value not already used above.
	 */
	public static final int SdkType_dianyou2 = 1142;

}
