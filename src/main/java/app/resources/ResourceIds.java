package app.resources;

// Android resource ids, each field named after its hexadecimal value.
public abstract class ResourceIds {

	/**
	 * Each value is the decimal form of the hexadecimal number in its field name, so a name and
	 * its value must always change together. Android packs a resource id as one package byte, one
	 * type byte and a 16-bit entry index. Here every id has package byte 0x7f, which is the byte
	 * aapt gives the application's own resources. Every id also has type byte 0x0a, so all of
	 * these are entries of one resource type. Worked example: 0x7f0a0000 is 2131361792, and the
	 * entry 0x98 is 152, so 2131361792 + 152 = 2131361944.
	 */
	public static int resource7f0a0098 = 2131361944;
	/**
	 * Subtracting the shared base 0x7f0a0000 (2131361792) from any value gives back its entry
	 * index. For example, 2131362052 - 2131361792 = 260, which is 0x104, matching the name.
	 */
	public static int resource7f0a0104 = 2131362052;
	public static int resource7f0a016d = 2131362157;
	public static int resource7f0a01d5 = 2131362261;
	public static int resource7f0a0230 = 2131362352;
	public static int resource7f0a026d = 2131362413;
	public static int resource7f0a02f9 = 2131362553;
	public static int resource7f0a0375 = 2131362677;
	public static int resource7f0a0427 = 2131362855;
	public static int resource7f0a0474 = 2131362932;
	public static int resource7f0a04c5 = 2131363013;

	/**
	 * Rows are not laid out in numeric order. This row starts with 0x99, right after the 0x98 that
	 * opens the previous row, and every column runs the same way. Declaration order is therefore
	 * not ascending order. Code that sorts or searches these ids has to compare the values, not
	 * rely on their position in the class.
	 */
	public static int resource7f0a0099 = 2131361945;
	public static int resource7f0a0105 = 2131362053;
	public static int resource7f0a016f = 2131362159;
	public static int resource7f0a01d8 = 2131362264;
	public static int resource7f0a0237 = 2131362359;
	public static int resource7f0a026e = 2131362414;
	public static int resource7f0a02fa = 2131362554;
	public static int resource7f0a0376 = 2131362678;
	public static int resource7f0a0428 = 2131362856;
	public static int resource7f0a0476 = 2131362934;
	public static int resource7f0a04c6 = 2131363014;

	public static int resource7f0a009b = 2131361947;
	public static int resource7f0a010a = 2131362058;
	public static int resource7f0a0170 = 2131362160;
	public static int resource7f0a01d9 = 2131362265;
	public static int resource7f0a0239 = 2131362361;
	public static int resource7f0a026f = 2131362415;
	public static int resource7f0a0305 = 2131362565;
	public static int resource7f0a0377 = 2131362679;
	public static int resource7f0a0429 = 2131362857;
	public static int resource7f0a0477 = 2131362935;
	public static int resource7f0a04c7 = 2131363015;

	public static int resource7f0a009d = 2131361949;
	public static int resource7f0a010b = 2131362059;
	public static int resource7f0a0171 = 2131362161;
	public static int resource7f0a01da = 2131362266;
	public static int resource7f0a023a = 2131362362;
	public static int resource7f0a0270 = 2131362416;
	public static int resource7f0a0306 = 2131362566;
	public static int resource7f0a0378 = 2131362680;
	public static int resource7f0a042a = 2131362858;
	public static int resource7f0a0478 = 2131362936;
	public static int resource7f0a04c8 = 2131363016;

	public static int resource7f0a009f = 2131361951;
	public static int resource7f0a010d = 2131362061;
	public static int resource7f0a0172 = 2131362162;
	public static int resource7f0a01db = 2131362267;
	public static int resource7f0a023b = 2131362363;
	public static int resource7f0a0271 = 2131362417;
	public static int resource7f0a0307 = 2131362567;
	public static int resource7f0a0379 = 2131362681;
	public static int resource7f0a042c = 2131362860;
	public static int resource7f0a0479 = 2131362937;
	public static int resource7f0a04c9 = 2131363017;

	public static int resource7f0a00a1 = 2131361953;
	public static int resource7f0a010e = 2131362062;
	public static int resource7f0a017c = 2131362172;
	public static int resource7f0a01dc = 2131362268;
	public static int resource7f0a023c = 2131362364;
	public static int resource7f0a0272 = 2131362418;
	public static int resource7f0a0311 = 2131362577;
	public static int resource7f0a037a = 2131362682;
	public static int resource7f0a042e = 2131362862;
	public static int resource7f0a047a = 2131362938;
	public static int resource7f0a04ca = 2131363018;

	public static int resource7f0a00a8 = 2131361960;
	public static int resource7f0a010f = 2131362063;
	public static int resource7f0a017f = 2131362175;
	public static int resource7f0a01de = 2131362270;
	public static int resource7f0a023d = 2131362365;
	public static int resource7f0a0276 = 2131362422;
	public static int resource7f0a0313 = 2131362579;
	public static int resource7f0a037c = 2131362684;
	public static int resource7f0a0430 = 2131362864;
	public static int resource7f0a047b = 2131362939;
	public static int resource7f0a04cb = 2131363019;

	public static int resource7f0a00a9 = 2131361961;
	public static int resource7f0a0110 = 2131362064;
	public static int resource7f0a0185 = 2131362181;
	public static int resource7f0a01e1 = 2131362273;
	public static int resource7f0a023e = 2131362366;
	public static int resource7f0a0278 = 2131362424;
	public static int resource7f0a0318 = 2131362584;
	public static int resource7f0a037e = 2131362686;
	public static int resource7f0a0431 = 2131362865;
	public static int resource7f0a047c = 2131362940;
	public static int resource7f0a04cc = 2131363020;

	public static int resource7f0a00aa = 2131361962;
	public static int resource7f0a0111 = 2131362065;
	public static int resource7f0a0188 = 2131362184;
	public static int resource7f0a01e2 = 2131362274;
	public static int resource7f0a023f = 2131362367;
	public static int resource7f0a0279 = 2131362425;
	public static int resource7f0a0319 = 2131362585;
	public static int resource7f0a0386 = 2131362694;
	public static int resource7f0a0432 = 2131362866;
	public static int resource7f0a047d = 2131362941;
	public static int resource7f0a04cd = 2131363021;

	public static int resource7f0a00ab = 2131361963;
	public static int resource7f0a0112 = 2131362066;
	public static int resource7f0a018b = 2131362187;
	public static int resource7f0a01e3 = 2131362275;
	public static int resource7f0a0240 = 2131362368;
	public static int resource7f0a027b = 2131362427;
	public static int resource7f0a031a = 2131362586;
	public static int resource7f0a0387 = 2131362695;
	public static int resource7f0a0435 = 2131362869;
	public static int resource7f0a047e = 2131362942;
	public static int resource7f0a04ce = 2131363022;

	public static int resource7f0a00bb = 2131361979;
	public static int resource7f0a011a = 2131362074;
	public static int resource7f0a018c = 2131362188;
	public static int resource7f0a01e4 = 2131362276;
	public static int resource7f0a0241 = 2131362369;
	public static int resource7f0a027f = 2131362431;
	public static int resource7f0a031b = 2131362587;
	public static int resource7f0a0388 = 2131362696;
	public static int resource7f0a0436 = 2131362870;
	public static int resource7f0a047f = 2131362943;
	public static int resource7f0a04cf = 2131363023;

	public static int resource7f0a00bd = 2131361981;
	public static int resource7f0a011c = 2131362076;
	public static int resource7f0a018d = 2131362189;
	public static int resource7f0a01e5 = 2131362277;
	public static int resource7f0a0242 = 2131362370;
	public static int resource7f0a0281 = 2131362433;
	public static int resource7f0a031c = 2131362588;
	public static int resource7f0a0389 = 2131362697;
	public static int resource7f0a043d = 2131362877;
	public static int resource7f0a0480 = 2131362944;
	public static int resource7f0a04d0 = 2131363024;

	public static int resource7f0a00bf = 2131361983;
	public static int resource7f0a011d = 2131362077;
	public static int resource7f0a018e = 2131362190;
	public static int resource7f0a01e6 = 2131362278;
	public static int resource7f0a0243 = 2131362371;
	public static int resource7f0a0282 = 2131362434;
	public static int resource7f0a031d = 2131362589;
	public static int resource7f0a0391 = 2131362705;
	public static int resource7f0a043f = 2131362879;
	public static int resource7f0a0481 = 2131362945;
	public static int resource7f0a04d1 = 2131363025;

	public static int resource7f0a00c3 = 2131361987;
	public static int resource7f0a0120 = 2131362080;
	public static int resource7f0a018f = 2131362191;
	public static int resource7f0a01e8 = 2131362280;
	public static int resource7f0a0244 = 2131362372;
	public static int resource7f0a0283 = 2131362435;
	public static int resource7f0a031e = 2131362590;
	public static int resource7f0a0396 = 2131362710;
	public static int resource7f0a0441 = 2131362881;
	public static int resource7f0a0482 = 2131362946;
	public static int resource7f0a04d2 = 2131363026;

	public static int resource7f0a00c5 = 2131361989;
	public static int resource7f0a0121 = 2131362081;
	public static int resource7f0a0190 = 2131362192;
	public static int resource7f0a01e9 = 2131362281;
	public static int resource7f0a0245 = 2131362373;
	public static int resource7f0a0284 = 2131362436;
	public static int resource7f0a0331 = 2131362609;
	public static int resource7f0a0397 = 2131362711;
	public static int resource7f0a044d = 2131362893;
	public static int resource7f0a0483 = 2131362947;
	public static int resource7f0a04d3 = 2131363027;

	public static int resource7f0a00c6 = 2131361990;
	public static int resource7f0a0124 = 2131362084;
	public static int resource7f0a0193 = 2131362195;
	public static int resource7f0a01ec = 2131362284;
	public static int resource7f0a0246 = 2131362374;
	public static int resource7f0a0285 = 2131362437;
	public static int resource7f0a0341 = 2131362625;
	public static int resource7f0a039a = 2131362714;
	public static int resource7f0a044e = 2131362894;
	public static int resource7f0a0484 = 2131362948;
	public static int resource7f0a04d4 = 2131363028;

	public static int resource7f0a00c7 = 2131361991;
	public static int resource7f0a0125 = 2131362085;
	public static int resource7f0a0198 = 2131362200;
	public static int resource7f0a01f3 = 2131362291;
	public static int resource7f0a0247 = 2131362375;
	public static int resource7f0a0286 = 2131362438;
	public static int resource7f0a0346 = 2131362630;
	public static int resource7f0a03aa = 2131362730;
	public static int resource7f0a044f = 2131362895;
	public static int resource7f0a0485 = 2131362949;
	public static int resource7f0a04d5 = 2131363029;

	public static int resource7f0a00ca = 2131361994;
	public static int resource7f0a012a = 2131362090;
	public static int resource7f0a0199 = 2131362201;
	public static int resource7f0a01f4 = 2131362292;
	public static int resource7f0a0248 = 2131362376;
	public static int resource7f0a028a = 2131362442;
	public static int resource7f0a0347 = 2131362631;
	public static int resource7f0a03ae = 2131362734;
	public static int resource7f0a0450 = 2131362896;
	public static int resource7f0a0486 = 2131362950;
	public static int resource7f0a04d8 = 2131363032;

	public static int resource7f0a00cb = 2131361995;
	public static int resource7f0a012c = 2131362092;
	public static int resource7f0a019a = 2131362202;
	public static int resource7f0a01f5 = 2131362293;
	public static int resource7f0a0249 = 2131362377;
	public static int resource7f0a028e = 2131362446;
	public static int resource7f0a0348 = 2131362632;
	public static int resource7f0a03af = 2131362735;
	public static int resource7f0a0451 = 2131362897;
	public static int resource7f0a0487 = 2131362951;
	public static int resource7f0a04d9 = 2131363033;

	public static int resource7f0a00cc = 2131361996;
	public static int resource7f0a012d = 2131362093;
	public static int resource7f0a019e = 2131362206;
	public static int resource7f0a01f6 = 2131362294;
	public static int resource7f0a024a = 2131362378;
	public static int resource7f0a028f = 2131362447;
	public static int resource7f0a0349 = 2131362633;
	public static int resource7f0a03b0 = 2131362736;
	public static int resource7f0a0452 = 2131362898;
	public static int resource7f0a0489 = 2131362953;
	public static int resource7f0a04da = 2131363034;

	public static int resource7f0a00ce = 2131361998;
	public static int resource7f0a012e = 2131362094;
	public static int resource7f0a01a0 = 2131362208;
	public static int resource7f0a01f7 = 2131362295;
	public static int resource7f0a024b = 2131362379;
	public static int resource7f0a0290 = 2131362448;
	public static int resource7f0a034a = 2131362634;
	public static int resource7f0a03b1 = 2131362737;
	public static int resource7f0a0453 = 2131362899;
	public static int resource7f0a048a = 2131362954;
	public static int resource7f0a04db = 2131363035;

	public static int resource7f0a00cf = 2131361999;
	public static int resource7f0a012f = 2131362095;
	public static int resource7f0a01a1 = 2131362209;
	public static int resource7f0a01f8 = 2131362296;
	public static int resource7f0a024c = 2131362380;
	public static int resource7f0a0291 = 2131362449;
	public static int resource7f0a034c = 2131362636;
	public static int resource7f0a03b2 = 2131362738;
	public static int resource7f0a0454 = 2131362900;
	public static int resource7f0a048b = 2131362955;
	public static int resource7f0a04dc = 2131363036;

	public static int resource7f0a00d2 = 2131362002;
	public static int resource7f0a0130 = 2131362096;
	public static int resource7f0a01a2 = 2131362210;
	public static int resource7f0a01f9 = 2131362297;
	public static int resource7f0a024d = 2131362381;
	public static int resource7f0a0292 = 2131362450;
	public static int resource7f0a0350 = 2131362640;
	public static int resource7f0a03b3 = 2131362739;
	public static int resource7f0a0456 = 2131362902;
	public static int resource7f0a048c = 2131362956;
	public static int resource7f0a04dd = 2131363037;

	public static int resource7f0a00d4 = 2131362004;
	public static int resource7f0a0131 = 2131362097;
	public static int resource7f0a01a3 = 2131362211;
	public static int resource7f0a01fa = 2131362298;
	public static int resource7f0a024e = 2131362382;
	public static int resource7f0a0293 = 2131362451;
	public static int resource7f0a0351 = 2131362641;
	public static int resource7f0a03b4 = 2131362740;
	public static int resource7f0a0457 = 2131362903;
	public static int resource7f0a048d = 2131362957;
	public static int resource7f0a04de = 2131363038;

	public static int resource7f0a00db = 2131362011;
	public static int resource7f0a0132 = 2131362098;
	public static int resource7f0a01a9 = 2131362217;
	public static int resource7f0a01fb = 2131362299;
	public static int resource7f0a024f = 2131362383;
	public static int resource7f0a0294 = 2131362452;
	public static int resource7f0a0352 = 2131362642;
	public static int resource7f0a03c6 = 2131362758;
	public static int resource7f0a0458 = 2131362904;
	public static int resource7f0a048e = 2131362958;
	public static int resource7f0a04df = 2131363039;

	public static int resource7f0a00dc = 2131362012;
	public static int resource7f0a0133 = 2131362099;
	public static int resource7f0a01ae = 2131362222;
	public static int resource7f0a01fd = 2131362301;
	public static int resource7f0a0251 = 2131362385;
	public static int resource7f0a0295 = 2131362453;
	public static int resource7f0a0353 = 2131362643;
	public static int resource7f0a03ca = 2131362762;
	public static int resource7f0a0459 = 2131362905;
	public static int resource7f0a048f = 2131362959;
	public static int resource7f0a04e0 = 2131363040;

	/**
	 * This is the smallest entry index in the class, 0x25, which is 37. So 2131361792 + 37 =
	 * 2131361829. Every id here is well above zero, and Android uses zero to mean that no resource
	 * was found. A zero from a lookup therefore never matches any of these fields.
	 */
	public static int resource7f0a0025 = 2131361829;
	public static int resource7f0a00dd = 2131362013;
	public static int resource7f0a0134 = 2131362100;
	public static int resource7f0a01b4 = 2131362228;
	public static int resource7f0a01fe = 2131362302;
	public static int resource7f0a0252 = 2131362386;
	public static int resource7f0a029b = 2131362459;
	public static int resource7f0a0354 = 2131362644;
	public static int resource7f0a03e1 = 2131362785;
	public static int resource7f0a045a = 2131362906;
	public static int resource7f0a0490 = 2131362960;
	public static int resource7f0a04e2 = 2131363042;

	public static int resource7f0a0027 = 2131361831;
	public static int resource7f0a00de = 2131362014;
	public static int resource7f0a0135 = 2131362101;
	public static int resource7f0a01b6 = 2131362230;
	public static int resource7f0a01ff = 2131362303;
	public static int resource7f0a0253 = 2131362387;
	public static int resource7f0a029c = 2131362460;
	public static int resource7f0a0355 = 2131362645;
	public static int resource7f0a03e4 = 2131362788;
	public static int resource7f0a045b = 2131362907;
	public static int resource7f0a0491 = 2131362961;
	public static int resource7f0a04ea = 2131363050;

	public static int resource7f0a0028 = 2131361832;
	public static int resource7f0a00df = 2131362015;
	public static int resource7f0a0136 = 2131362102;
	public static int resource7f0a01b7 = 2131362231;
	public static int resource7f0a0201 = 2131362305;
	public static int resource7f0a0255 = 2131362389;
	public static int resource7f0a029d = 2131362461;
	public static int resource7f0a0356 = 2131362646;
	public static int resource7f0a03e5 = 2131362789;
	public static int resource7f0a045c = 2131362908;
	public static int resource7f0a0492 = 2131362962;
	public static int resource7f0a04eb = 2131363051;

	/**
	 * Entry indexes skip numbers: 0x28 is followed by 0x4a here. Neighbouring ids are not always
	 * one apart, so an id cannot be found by adding an offset to another field.
	 */
	public static int resource7f0a004a = 2131361866;
	public static int resource7f0a00e0 = 2131362016;
	public static int resource7f0a0137 = 2131362103;
	public static int resource7f0a01b8 = 2131362232;
	public static int resource7f0a0202 = 2131362306;
	public static int resource7f0a0256 = 2131362390;
	public static int resource7f0a02a0 = 2131362464;
	public static int resource7f0a0359 = 2131362649;
	public static int resource7f0a03e6 = 2131362790;
	public static int resource7f0a045d = 2131362909;
	public static int resource7f0a0493 = 2131362963;
	public static int resource7f0a04ec = 2131363052;

	public static int resource7f0a004b = 2131361867;
	public static int resource7f0a00e1 = 2131362017;
	public static int resource7f0a0139 = 2131362105;
	public static int resource7f0a01b9 = 2131362233;
	public static int resource7f0a0203 = 2131362307;
	public static int resource7f0a0257 = 2131362391;
	public static int resource7f0a02a1 = 2131362465;
	public static int resource7f0a035a = 2131362650;
	public static int resource7f0a03e7 = 2131362791;
	public static int resource7f0a045e = 2131362910;
	public static int resource7f0a0494 = 2131362964;
	public static int resource7f0a04ed = 2131363053;

	public static int resource7f0a0066 = 2131361894;
	public static int resource7f0a00e2 = 2131362018;
	public static int resource7f0a013a = 2131362106;
	public static int resource7f0a01ba = 2131362234;
	public static int resource7f0a0204 = 2131362308;
	public static int resource7f0a0258 = 2131362392;
	public static int resource7f0a02a2 = 2131362466;
	public static int resource7f0a035b = 2131362651;
	public static int resource7f0a03ed = 2131362797;
	public static int resource7f0a045f = 2131362911;
	public static int resource7f0a0495 = 2131362965;
	public static int resource7f0a04ee = 2131363054;

	public static int resource7f0a0067 = 2131361895;
	public static int resource7f0a00e3 = 2131362019;
	public static int resource7f0a013b = 2131362107;
	public static int resource7f0a01bb = 2131362235;
	public static int resource7f0a0205 = 2131362309;
	public static int resource7f0a0259 = 2131362393;
	public static int resource7f0a02a4 = 2131362468;
	public static int resource7f0a035c = 2131362652;
	public static int resource7f0a03f0 = 2131362800;
	public static int resource7f0a0460 = 2131362912;
	public static int resource7f0a0496 = 2131362966;
	public static int resource7f0a04ef = 2131363055;

	public static int resource7f0a0068 = 2131361896;
	public static int resource7f0a00e4 = 2131362020;
	public static int resource7f0a013c = 2131362108;
	public static int resource7f0a01c0 = 2131362240;
	public static int resource7f0a0206 = 2131362310;
	public static int resource7f0a025a = 2131362394;
	public static int resource7f0a02a5 = 2131362469;
	public static int resource7f0a0360 = 2131362656;
	public static int resource7f0a03f2 = 2131362802;
	public static int resource7f0a0461 = 2131362913;
	public static int resource7f0a0497 = 2131362967;
	public static int resource7f0a04f2 = 2131363058;

	public static int resource7f0a006c = 2131361900;
	public static int resource7f0a00e5 = 2131362021;
	public static int resource7f0a013d = 2131362109;
	public static int resource7f0a01c1 = 2131362241;
	public static int resource7f0a0207 = 2131362311;
	public static int resource7f0a025b = 2131362395;
	public static int resource7f0a02a6 = 2131362470;
	public static int resource7f0a0361 = 2131362657;
	public static int resource7f0a03f4 = 2131362804;
	public static int resource7f0a0462 = 2131362914;
	public static int resource7f0a0498 = 2131362968;
	public static int resource7f0a04f4 = 2131363060;

	public static int resource7f0a0071 = 2131361905;
	public static int resource7f0a00e6 = 2131362022;
	public static int resource7f0a013e = 2131362110;
	public static int resource7f0a01c2 = 2131362242;
	public static int resource7f0a0209 = 2131362313;
	public static int resource7f0a025c = 2131362396;
	public static int resource7f0a02a7 = 2131362471;
	public static int resource7f0a0362 = 2131362658;
	public static int resource7f0a03f5 = 2131362805;
	public static int resource7f0a0463 = 2131362915;
	public static int resource7f0a0499 = 2131362969;
	public static int resource7f0a04f5 = 2131363061;

	public static int resource7f0a0078 = 2131361912;
	public static int resource7f0a00e7 = 2131362023;
	public static int resource7f0a013f = 2131362111;
	public static int resource7f0a01c3 = 2131362243;
	public static int resource7f0a020e = 2131362318;
	public static int resource7f0a025d = 2131362397;
	public static int resource7f0a02a8 = 2131362472;
	public static int resource7f0a0363 = 2131362659;
	public static int resource7f0a03f6 = 2131362806;
	public static int resource7f0a0464 = 2131362916;
	public static int resource7f0a049b = 2131362971;
	public static int resource7f0a04f6 = 2131363062;

	public static int resource7f0a0079 = 2131361913;
	public static int resource7f0a00e8 = 2131362024;
	public static int resource7f0a0141 = 2131362113;
	public static int resource7f0a01c4 = 2131362244;
	public static int resource7f0a020f = 2131362319;
	public static int resource7f0a025e = 2131362398;
	public static int resource7f0a02ae = 2131362478;
	public static int resource7f0a0364 = 2131362660;
	public static int resource7f0a03f7 = 2131362807;
	public static int resource7f0a0465 = 2131362917;
	public static int resource7f0a049c = 2131362972;
	public static int resource7f0a04f7 = 2131363063;

	public static int resource7f0a007a = 2131361914;
	public static int resource7f0a00e9 = 2131362025;
	public static int resource7f0a0142 = 2131362114;
	public static int resource7f0a01c5 = 2131362245;
	public static int resource7f0a0211 = 2131362321;
	public static int resource7f0a025f = 2131362399;
	public static int resource7f0a02c7 = 2131362503;
	public static int resource7f0a0365 = 2131362661;
	public static int resource7f0a0408 = 2131362824;
	public static int resource7f0a0466 = 2131362918;
	public static int resource7f0a049d = 2131362973;
	/**
	 * This is the largest entry index in the class, 0x50e, which is 1294. So 2131361792 + 1294 =
	 * 2131363086. All values therefore lie between 2131361829 and 2131363086. Because the top byte
	 * 0x7f is below 0x80, every value is a positive int and none is sign-extended when widened to
	 * long.
	 */
	public static int resource7f0a050e = 2131363086;

	public static int resource7f0a007b = 2131361915;
	public static int resource7f0a00ea = 2131362026;
	public static int resource7f0a0143 = 2131362115;
	public static int resource7f0a01c6 = 2131362246;
	public static int resource7f0a0212 = 2131362322;
	public static int resource7f0a0260 = 2131362400;
	public static int resource7f0a02c8 = 2131362504;
	public static int resource7f0a0366 = 2131362662;
	public static int resource7f0a0409 = 2131362825;
	public static int resource7f0a0467 = 2131362919;
	/**
	 * From this row on, the rows hold eleven fields instead of twelve, because the last column
	 * ends at 0x50e. Counting fields per row does not tell you how many ids lie in a given range.
	 */
	public static int resource7f0a049e = 2131362974;

	public static int resource7f0a007f = 2131361919;
	public static int resource7f0a00f6 = 2131362038;
	public static int resource7f0a0148 = 2131362120;
	public static int resource7f0a01c7 = 2131362247;
	public static int resource7f0a0216 = 2131362326;
	public static int resource7f0a0261 = 2131362401;
	public static int resource7f0a02c9 = 2131362505;
	public static int resource7f0a0367 = 2131362663;
	public static int resource7f0a040a = 2131362826;
	public static int resource7f0a0468 = 2131362920;
	public static int resource7f0a049f = 2131362975;

	public static int resource7f0a0082 = 2131361922;
	public static int resource7f0a00f8 = 2131362040;
	public static int resource7f0a0149 = 2131362121;
	public static int resource7f0a01c8 = 2131362248;
	public static int resource7f0a0217 = 2131362327;
	public static int resource7f0a0262 = 2131362402;
	public static int resource7f0a02ca = 2131362506;
	public static int resource7f0a036a = 2131362666;
	public static int resource7f0a040b = 2131362827;
	public static int resource7f0a0469 = 2131362921;
	public static int resource7f0a04a0 = 2131362976;

	public static int resource7f0a0089 = 2131361929;
	public static int resource7f0a00f9 = 2131362041;
	public static int resource7f0a014a = 2131362122;
	public static int resource7f0a01ca = 2131362250;
	public static int resource7f0a0218 = 2131362328;
	public static int resource7f0a0263 = 2131362403;
	public static int resource7f0a02cb = 2131362507;
	public static int resource7f0a036b = 2131362667;
	public static int resource7f0a040c = 2131362828;
	public static int resource7f0a046a = 2131362922;
	public static int resource7f0a04a1 = 2131362977;

	public static int resource7f0a008a = 2131361930;
	public static int resource7f0a00fb = 2131362043;
	public static int resource7f0a014b = 2131362123;
	public static int resource7f0a01cb = 2131362251;
	public static int resource7f0a0219 = 2131362329;
	public static int resource7f0a0264 = 2131362404;
	public static int resource7f0a02cc = 2131362508;
	public static int resource7f0a036c = 2131362668;
	public static int resource7f0a040d = 2131362829;
	public static int resource7f0a046b = 2131362923;
	public static int resource7f0a04a2 = 2131362978;

	public static int resource7f0a008b = 2131361931;
	public static int resource7f0a00fc = 2131362044;
	public static int resource7f0a014c = 2131362124;
	public static int resource7f0a01cd = 2131362253;
	public static int resource7f0a021c = 2131362332;
	public static int resource7f0a0265 = 2131362405;
	public static int resource7f0a02cd = 2131362509;
	public static int resource7f0a036d = 2131362669;
	public static int resource7f0a040e = 2131362830;
	public static int resource7f0a046c = 2131362924;
	public static int resource7f0a04a3 = 2131362979;

	public static int resource7f0a008c = 2131361932;
	public static int resource7f0a00fd = 2131362045;
	public static int resource7f0a0152 = 2131362130;
	public static int resource7f0a01ce = 2131362254;
	public static int resource7f0a021d = 2131362333;
	public static int resource7f0a0266 = 2131362406;
	public static int resource7f0a02ce = 2131362510;
	public static int resource7f0a036e = 2131362670;
	public static int resource7f0a0410 = 2131362832;
	public static int resource7f0a046d = 2131362925;
	public static int resource7f0a04a4 = 2131362980;

	public static int resource7f0a008d = 2131361933;
	public static int resource7f0a00fe = 2131362046;
	public static int resource7f0a0157 = 2131362135;
	public static int resource7f0a01cf = 2131362255;
	public static int resource7f0a0221 = 2131362337;
	public static int resource7f0a0267 = 2131362407;
	public static int resource7f0a02d0 = 2131362512;
	public static int resource7f0a036f = 2131362671;
	public static int resource7f0a0412 = 2131362834;
	public static int resource7f0a046e = 2131362926;
	public static int resource7f0a04a5 = 2131362981;

	public static int resource7f0a008e = 2131361934;
	public static int resource7f0a00ff = 2131362047;
	public static int resource7f0a0159 = 2131362137;
	public static int resource7f0a01d0 = 2131362256;
	public static int resource7f0a0222 = 2131362338;
	public static int resource7f0a0268 = 2131362408;
	public static int resource7f0a02d1 = 2131362513;
	public static int resource7f0a0370 = 2131362672;
	public static int resource7f0a0418 = 2131362840;
	public static int resource7f0a046f = 2131362927;
	/**
	 * The entry index jumps from 0x46f in the column above to 0x4b8 here. Later rows in this
	 * column rise again from that point (0x4bb, 0x4bc, 0x4bd, 0x4c4). Gaps like this mean the row
	 * position of a field says nothing exact about its numeric value.
	 */
	public static int resource7f0a04b8 = 2131363000;

	public static int resource7f0a008f = 2131361935;
	public static int resource7f0a0100 = 2131362048;
	public static int resource7f0a015c = 2131362140;
	public static int resource7f0a01d1 = 2131362257;
	public static int resource7f0a0223 = 2131362339;
	public static int resource7f0a0269 = 2131362409;
	public static int resource7f0a02d3 = 2131362515;
	public static int resource7f0a0371 = 2131362673;
	public static int resource7f0a0423 = 2131362851;
	public static int resource7f0a0470 = 2131362928;
	public static int resource7f0a04bb = 2131363003;

	public static int resource7f0a0090 = 2131361936;
	public static int resource7f0a0101 = 2131362049;
	public static int resource7f0a015d = 2131362141;
	public static int resource7f0a01d2 = 2131362258;
	public static int resource7f0a0224 = 2131362340;
	public static int resource7f0a026a = 2131362410;
	public static int resource7f0a02d4 = 2131362516;
	public static int resource7f0a0372 = 2131362674;
	public static int resource7f0a0424 = 2131362852;
	public static int resource7f0a0471 = 2131362929;
	public static int resource7f0a04bc = 2131363004;

	public static int resource7f0a0091 = 2131361937;
	public static int resource7f0a0102 = 2131362050;
	public static int resource7f0a0164 = 2131362148;
	public static int resource7f0a01d3 = 2131362259;
	public static int resource7f0a022d = 2131362349;
	public static int resource7f0a026b = 2131362411;
	public static int resource7f0a02db = 2131362523;
	public static int resource7f0a0373 = 2131362675;
	public static int resource7f0a0425 = 2131362853;
	public static int resource7f0a0472 = 2131362930;
	public static int resource7f0a04bd = 2131363005;

	public static int resource7f0a0092 = 2131361938;
	public static int resource7f0a0103 = 2131362051;
	public static int resource7f0a0165 = 2131362149;
	public static int resource7f0a01d4 = 2131362260;
	public static int resource7f0a022f = 2131362351;
	public static int resource7f0a026c = 2131362412;
	public static int resource7f0a02dd = 2131362525;
	public static int resource7f0a0374 = 2131362676;
	public static int resource7f0a0426 = 2131362854;
	public static int resource7f0a0473 = 2131362931;
	/**
	 * This last field is 0x4c4, which is 1220, giving 2131361792 + 1220 = 2131363012. It is
	 * smaller than 0x50e, declared earlier, which confirms that the last declared id is not the
	 * largest. No two fields share a hexadecimal name, and the value follows from the name, so
	 * every value in the class is distinct. A field added with a name already present would not
	 * compile, and a new value must be the hexadecimal of its own name to keep this rule.
	 */
	public static int resource7f0a04c4 = 2131363012;

}
