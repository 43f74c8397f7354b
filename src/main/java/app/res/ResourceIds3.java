/*
 * Holds a fixed table of named int values, one per letter and suffix, reached only by static field
 * access on the class; no method reads or links them. Every value lies between 2131492892 and
 * 2131493659. They rise in a set order: bare lower names, then bare upper names, then for each
 * digit the lower band followed by the upper band, so no two fields share a value. None of the
 * fields is final, so any code may reassign one, and every later read of that field sees the new
 * value.
 */
package app.res;

/**
 * Declared abstract and given no constructor or methods, so it is never instantiated and every use
 * goes through the class name. A subclass would not get its own copies: static fields have a
 * single storage slot, and a name reached through a subclass still reads and writes the slot
 * declared here. The fields get their values when the class initializes, which the first read of
 * any of them triggers.
 */
public abstract class ResourceIds3 extends ResourceIds3FromR {
    
    /**
     * Bare upper names run from 2131492936 here to 2131492988 at resourceUpperZ, rising strictly
     * but unevenly. resourceUpperB is 2131492938, two past this one, while resourceUpperD jumps to
     * 2131492953, fourteen past resourceUpperC. No letter-to-value formula fits, so each value
     * must be read from its own field.
     */
    public static int resourceUpperA = 2131492936;
    /**
     * Each suffix digit forms its own band of upper values. The 0 band runs from 2131493044 here
     * to 2131493088 at resourceUpperZ0. That puts it above every bare name and above the whole
     * lower 0 band, which tops out at 2131493041.
     */
    public static int resourceUpperA0 = 2131493044;
    /**
     * The 1 band opens at 2131493122, one past resourceLowerZ1 (2131493121). So for each digit,
     * the upper band starts right after the lower band of the same digit ends, and this holds for
     * every digit from 0 to 7.
     */
    public static int resourceUpperA1 = 2131493122;
    public static int resourceUpperA2 = 2131493189;
    public static int resourceUpperA3 = 2131493273;
    public static int resourceUpperA4 = 2131493350;
    public static int resourceUpperA5 = 2131493420;
    public static int resourceUpperA6 = 2131493486;
    /**
     * Suffix 7 is the highest digit for upper names. This entry, 2131493548, sits one above
     * resourceLowerZ7 (2131493547), and the band climbs to 2131493632 at resourceUpperZ7.
     */
    public static int resourceUpperA7 = 2131493548;
    /**
     * Within a letter, the value grows with the suffix because each suffix lives in a later band.
     * For B, the bare name and suffixes 0, 1 and 7 give 2131492938, 2131493059, 2131493125 and
     * 2131493550. The same holds for every letter in both sets.
     */
    public static int resourceUpperB = 2131492938;
    public static int resourceUpperB0 = 2131493059;
    public static int resourceUpperB1 = 2131493125;
    public static int resourceUpperB2 = 2131493192;
    public static int resourceUpperB3 = 2131493277;
    public static int resourceUpperB4 = 2131493351;
    public static int resourceUpperB5 = 2131493421;
    public static int resourceUpperB6 = 2131493487;
    public static int resourceUpperB7 = 2131493550;
    public static int resourceUpperC = 2131492939;
    public static int resourceUpperC0 = 2131493060;
    public static int resourceUpperC1 = 2131493126;
    public static int resourceUpperC2 = 2131493196;
    public static int resourceUpperC3 = 2131493278;
    public static int resourceUpperC4 = 2131493352;
    public static int resourceUpperC5 = 2131493422;
    public static int resourceUpperC6 = 2131493488;
    public static int resourceUpperC7 = 2131493551;
    /**
     * Steps between neighbouring letters differ from band to band. From resourceUpperC to
     * resourceUpperD the bare value rises by 14, while from resourceUpperC0 to resourceUpperD0 it
     * rises by only 1. Reassigning one field therefore shifts nothing else; each value stands
     * alone.
     */
    public static int resourceUpperD = 2131492953;
    public static int resourceUpperD0 = 2131493061;
    public static int resourceUpperD1 = 2131493127;
    public static int resourceUpperD2 = 2131493197;
    public static int resourceUpperD3 = 2131493279;
    public static int resourceUpperD4 = 2131493353;
    public static int resourceUpperD5 = 2131493423;
    public static int resourceUpperD6 = 2131493489;
    public static int resourceUpperD7 = 2131493552;
    public static int resourceUpperE = 2131492955;
    public static int resourceUpperE0 = 2131493065;
    public static int resourceUpperE1 = 2131493128;
    public static int resourceUpperE2 = 2131493199;
    public static int resourceUpperE3 = 2131493280;
    public static int resourceUpperE4 = 2131493354;
    public static int resourceUpperE5 = 2131493424;
    public static int resourceUpperE6 = 2131493490;
    /**
     * At 2131493557, this is five above resourceUpperD7 (2131493552). As a plain mutable int it is
     * not a constant expression, so the language does not allow it as a case label in a switch;
     * callers must compare with if chains or look it up in a map instead.
     */
    public static int resourceUpperE7 = 2131493557;
    public static int resourceUpperF = 2131492956;
    public static int resourceUpperF0 = 2131493066;
    public static int resourceUpperF1 = 2131493129;
    public static int resourceUpperF2 = 2131493200;
    public static int resourceUpperF3 = 2131493281;
    public static int resourceUpperF4 = 2131493356;
    public static int resourceUpperF5 = 2131493425;
    public static int resourceUpperF6 = 2131493491;
    public static int resourceUpperF7 = 2131493558;
    public static int resourceUpperG = 2131492958;
    public static int resourceUpperG0 = 2131493067;
    public static int resourceUpperG1 = 2131493130;
    public static int resourceUpperG2 = 2131493201;
    public static int resourceUpperG3 = 2131493282;
    public static int resourceUpperG4 = 2131493357;
    public static int resourceUpperG5 = 2131493426;
    public static int resourceUpperG6 = 2131493492;
    public static int resourceUpperG7 = 2131493560;
    public static int resourceUpperH = 2131492961;
    public static int resourceUpperH0 = 2131493068;
    public static int resourceUpperH1 = 2131493131;
    public static int resourceUpperH2 = 2131493202;
    public static int resourceUpperH3 = 2131493283;
    public static int resourceUpperH4 = 2131493358;
    public static int resourceUpperH5 = 2131493427;
    public static int resourceUpperH6 = 2131493493;
    /**
     * Because these fields are not final, a caller reads the current value at run time rather than
     * having it copied into the caller when compiled. Recompiling only this class therefore
     * changes what every caller reads.
     */
    public static int resourceUpperH7 = 2131493561;
    public static int resourceUpperI = 2131492962;
    public static int resourceUpperI0 = 2131493070;
    public static int resourceUpperI1 = 2131493132;
    public static int resourceUpperI2 = 2131493203;
    public static int resourceUpperI3 = 2131493285;
    public static int resourceUpperI4 = 2131493359;
    public static int resourceUpperI5 = 2131493430;
    public static int resourceUpperI6 = 2131493494;
    public static int resourceUpperI7 = 2131493567;
    public static int resourceUpperJ = 2131492963;
    public static int resourceUpperJ0 = 2131493071;
    public static int resourceUpperJ1 = 2131493133;
    public static int resourceUpperJ2 = 2131493204;
    public static int resourceUpperJ3 = 2131493286;
    public static int resourceUpperJ4 = 2131493360;
    public static int resourceUpperJ5 = 2131493431;
    public static int resourceUpperJ6 = 2131493497;
    public static int resourceUpperJ7 = 2131493573;
    public static int resourceUpperK = 2131492965;
    public static int resourceUpperK0 = 2131493072;
    public static int resourceUpperK1 = 2131493134;
    public static int resourceUpperK2 = 2131493205;
    public static int resourceUpperK3 = 2131493289;
    public static int resourceUpperK4 = 2131493361;
    public static int resourceUpperK5 = 2131493432;
    public static int resourceUpperK6 = 2131493499;
    /**
     * The widest step in the upper 7 band: 2131493600 is 27 above resourceUpperJ7 (2131493573).
     * The band still rises strictly, to resourceUpperL7 at 2131493601 and on from there.
     */
    public static int resourceUpperK7 = 2131493600;
    public static int resourceUpperL = 2131492966;
    public static int resourceUpperL0 = 2131493073;
    public static int resourceUpperL1 = 2131493135;
    public static int resourceUpperL2 = 2131493207;
    public static int resourceUpperL3 = 2131493290;
    public static int resourceUpperL4 = 2131493362;
    public static int resourceUpperL5 = 2131493433;
    public static int resourceUpperL6 = 2131493500;
    public static int resourceUpperL7 = 2131493601;
    public static int resourceUpperM = 2131492967;
    public static int resourceUpperM0 = 2131493074;
    public static int resourceUpperM1 = 2131493136;
    public static int resourceUpperM2 = 2131493208;
    public static int resourceUpperM3 = 2131493291;
    public static int resourceUpperM4 = 2131493364;
    public static int resourceUpperM5 = 2131493434;
    public static int resourceUpperM6 = 2131493501;
    public static int resourceUpperM7 = 2131493602;
    public static int resourceUpperN = 2131492968;
    public static int resourceUpperN0 = 2131493075;
    public static int resourceUpperN1 = 2131493137;
    public static int resourceUpperN2 = 2131493209;
    public static int resourceUpperN3 = 2131493292;
    public static int resourceUpperN4 = 2131493365;
    public static int resourceUpperN5 = 2131493435;
    public static int resourceUpperN6 = 2131493503;
    public static int resourceUpperN7 = 2131493607;
    public static int resourceUpperO = 2131492969;
    public static int resourceUpperO0 = 2131493076;
    public static int resourceUpperO1 = 2131493138;
    public static int resourceUpperO2 = 2131493210;
    public static int resourceUpperO3 = 2131493293;
    public static int resourceUpperO4 = 2131493366;
    public static int resourceUpperO5 = 2131493436;
    public static int resourceUpperO6 = 2131493504;
    public static int resourceUpperO7 = 2131493618;
    public static int resourceUpperP = 2131492970;
    public static int resourceUpperP0 = 2131493077;
    public static int resourceUpperP1 = 2131493139;
    public static int resourceUpperP2 = 2131493211;
    public static int resourceUpperP3 = 2131493294;
    public static int resourceUpperP4 = 2131493367;
    public static int resourceUpperP5 = 2131493437;
    public static int resourceUpperP6 = 2131493505;
    public static int resourceUpperP7 = 2131493619;
    public static int resourceUpperQ = 2131492971;
    public static int resourceUpperQ0 = 2131493078;
    /**
     * At 2131493143, this is four past resourceUpperP1 (2131493139), one of several gaps in the 1
     * band. Values keep rising from resourceUpperA1 to resourceUpperZ1 all the same.
     */
    public static int resourceUpperQ1 = 2131493143;
    public static int resourceUpperQ2 = 2131493213;
    public static int resourceUpperQ3 = 2131493295;
    public static int resourceUpperQ4 = 2131493368;
    public static int resourceUpperQ5 = 2131493438;
    public static int resourceUpperQ6 = 2131493506;
    public static int resourceUpperQ7 = 2131493620;
    public static int resourceUpperR = 2131492972;
    public static int resourceUpperR0 = 2131493080;
    public static int resourceUpperR1 = 2131493145;
    public static int resourceUpperR2 = 2131493214;
    public static int resourceUpperR3 = 2131493300;
    public static int resourceUpperR4 = 2131493374;
    /**
     * At 2131493446, this is eight above resourceUpperQ5 (2131493438), the largest step in the
     * upper 5 band. Every other step in that band is one or three.
     */
    public static int resourceUpperR5 = 2131493446;
    public static int resourceUpperR6 = 2131493508;
    public static int resourceUpperR7 = 2131493621;
    public static int resourceUpperS = 2131492973;
    public static int resourceUpperS0 = 2131493081;
    public static int resourceUpperS1 = 2131493147;
    public static int resourceUpperS2 = 2131493215;
    public static int resourceUpperS3 = 2131493301;
    public static int resourceUpperS4 = 2131493375;
    public static int resourceUpperS5 = 2131493447;
    public static int resourceUpperS6 = 2131493509;
    public static int resourceUpperS7 = 2131493622;
    public static int resourceUpperT = 2131492974;
    public static int resourceUpperT0 = 2131493082;
    public static int resourceUpperT1 = 2131493149;
    public static int resourceUpperT2 = 2131493216;
    public static int resourceUpperT3 = 2131493302;
    public static int resourceUpperT4 = 2131493376;
    public static int resourceUpperT5 = 2131493448;
    public static int resourceUpperT6 = 2131493510;
    public static int resourceUpperT7 = 2131493624;
    public static int resourceUpperU = 2131492976;
    public static int resourceUpperU0 = 2131493083;
    public static int resourceUpperU1 = 2131493150;
    public static int resourceUpperU2 = 2131493217;
    public static int resourceUpperU3 = 2131493303;
    public static int resourceUpperU4 = 2131493377;
    public static int resourceUpperU5 = 2131493449;
    public static int resourceUpperU6 = 2131493511;
    public static int resourceUpperU7 = 2131493625;
    public static int resourceUpperV = 2131492977;
    public static int resourceUpperV0 = 2131493084;
    public static int resourceUpperV1 = 2131493151;
    public static int resourceUpperV2 = 2131493218;
    public static int resourceUpperV3 = 2131493305;
    public static int resourceUpperV4 = 2131493378;
    public static int resourceUpperV5 = 2131493450;
    public static int resourceUpperV6 = 2131493512;
    public static int resourceUpperV7 = 2131493627;
    /**
     * At 2131492984, this is seven past resourceUpperV (2131492977), the widest step among the
     * bare upper names.
     */
    public static int resourceUpperW = 2131492984;
    public static int resourceUpperW0 = 2131493085;
    public static int resourceUpperW1 = 2131493152;
    public static int resourceUpperW2 = 2131493222;
    public static int resourceUpperW3 = 2131493307;
    public static int resourceUpperW4 = 2131493379;
    public static int resourceUpperW5 = 2131493451;
    public static int resourceUpperW6 = 2131493513;
    public static int resourceUpperW7 = 2131493629;
    public static int resourceUpperX = 2131492986;
    public static int resourceUpperX0 = 2131493086;
    public static int resourceUpperX1 = 2131493153;
    public static int resourceUpperX2 = 2131493223;
    public static int resourceUpperX3 = 2131493308;
    public static int resourceUpperX4 = 2131493380;
    public static int resourceUpperX5 = 2131493452;
    public static int resourceUpperX6 = 2131493514;
    public static int resourceUpperX7 = 2131493630;
    public static int resourceUpperY = 2131492987;
    public static int resourceUpperY0 = 2131493087;
    public static int resourceUpperY1 = 2131493154;
    public static int resourceUpperY2 = 2131493224;
    public static int resourceUpperY3 = 2131493310;
    public static int resourceUpperY4 = 2131493382;
    public static int resourceUpperY5 = 2131493453;
    public static int resourceUpperY6 = 2131493515;
    public static int resourceUpperY7 = 2131493631;
    /**
     * This closes the bare upper run at 2131492988. The next value in the overall order is
     * resourceLowerA0 at 2131492992, so the bare names of both sets lie below every suffixed name.
     */
    public static int resourceUpperZ = 2131492988;
    public static int resourceUpperZ0 = 2131493088;
    public static int resourceUpperZ1 = 2131493155;
    public static int resourceUpperZ2 = 2131493225;
    public static int resourceUpperZ3 = 2131493312;
    public static int resourceUpperZ4 = 2131493383;
    public static int resourceUpperZ5 = 2131493454;
    public static int resourceUpperZ6 = 2131493516;
    /**
     * At 2131493632, this is the largest upper value, one below resourceLowerA8 (2131493633). That
     * 8 band is the only range of values above it.
     */
    public static int resourceUpperZ7 = 2131493632;
    
    /**
     * The bare lower names start the whole order. This one, at 2131492892, is the smallest value
     * in the class, and the run climbs to 2131492934 at resourceLowerZ, just under resourceUpperA
     * (2131492936).
     */
    public static int resourceLowerA = 2131492892;
    /**
     * The lower 0 band runs from 2131492992 here to 2131493041 at resourceLowerZ0. It ends three
     * below resourceUpperA0 (2131493044), where the upper 0 band begins.
     */
    public static int resourceLowerA0 = 2131492992;
    public static int resourceLowerA1 = 2131493089;
    public static int resourceLowerA2 = 2131493156;
    public static int resourceLowerA3 = 2131493226;
    public static int resourceLowerA4 = 2131493313;
    public static int resourceLowerA5 = 2131493384;
    public static int resourceLowerA6 = 2131493455;
    public static int resourceLowerA7 = 2131493517;
    /**
     * Only letters A through E carry an 8 suffix, and only in the lower set, so names such as
     * resourceLowerF8 or resourceUpperA8 do not exist and would not compile. These five fields,
     * 2131493633 to 2131493659, hold the highest values in the class.
     */
    public static int resourceLowerA8 = 2131493633;
    public static int resourceLowerB = 2131492893;
    public static int resourceLowerB0 = 2131492994;
    public static int resourceLowerB1 = 2131493090;
    public static int resourceLowerB2 = 2131493157;
    public static int resourceLowerB3 = 2131493228;
    public static int resourceLowerB4 = 2131493314;
    public static int resourceLowerB5 = 2131493385;
    public static int resourceLowerB6 = 2131493456;
    public static int resourceLowerB7 = 2131493518;
    /**
     * At 2131493651, this is 18 above resourceLowerA8 (2131493633), the widest step in the 8 band.
     * The C, D and E entries of that band follow at 2131493656, 2131493658 and 2131493659.
     */
    public static int resourceLowerB8 = 2131493651;
    public static int resourceLowerC = 2131492894;
    public static int resourceLowerC0 = 2131492996;
    public static int resourceLowerC1 = 2131493091;
    public static int resourceLowerC2 = 2131493161;
    public static int resourceLowerC3 = 2131493230;
    public static int resourceLowerC4 = 2131493316;
    public static int resourceLowerC5 = 2131493387;
    public static int resourceLowerC6 = 2131493457;
    public static int resourceLowerC7 = 2131493519;
    public static int resourceLowerC8 = 2131493656;
    public static int resourceLowerD = 2131492895;
    public static int resourceLowerD0 = 2131492997;
    public static int resourceLowerD1 = 2131493092;
    public static int resourceLowerD2 = 2131493165;
    public static int resourceLowerD3 = 2131493231;
    public static int resourceLowerD4 = 2131493317;
    public static int resourceLowerD5 = 2131493388;
    public static int resourceLowerD6 = 2131493458;
    public static int resourceLowerD7 = 2131493520;
    public static int resourceLowerD8 = 2131493658;
    public static int resourceLowerE = 2131492896;
    public static int resourceLowerE0 = 2131492998;
    public static int resourceLowerE1 = 2131493093;
    public static int resourceLowerE2 = 2131493166;
    public static int resourceLowerE3 = 2131493232;
    public static int resourceLowerE4 = 2131493319;
    public static int resourceLowerE5 = 2131493389;
    public static int resourceLowerE6 = 2131493459;
    public static int resourceLowerE7 = 2131493521;
    public static int resourceLowerE8 = 2131493659;
    /**
     * From F on, each lower letter has nine fields, the bare name plus suffixes 0 to 7, the same
     * shape as every upper letter. Letters A to E have ten, with the extra 8.
     */
    public static int resourceLowerF = 2131492897;
    public static int resourceLowerF0 = 2131493000;
    public static int resourceLowerF1 = 2131493094;
    public static int resourceLowerF2 = 2131493167;
    public static int resourceLowerF3 = 2131493233;
    public static int resourceLowerF4 = 2131493321;
    public static int resourceLowerF5 = 2131493392;
    public static int resourceLowerF6 = 2131493460;
    public static int resourceLowerF7 = 2131493523;
    public static int resourceLowerG = 2131492898;
    public static int resourceLowerG0 = 2131493002;
    public static int resourceLowerG1 = 2131493095;
    public static int resourceLowerG2 = 2131493168;
    public static int resourceLowerG3 = 2131493234;
    public static int resourceLowerG4 = 2131493322;
    public static int resourceLowerG5 = 2131493393;
    public static int resourceLowerG6 = 2131493461;
    public static int resourceLowerG7 = 2131493526;
    public static int resourceLowerH = 2131492899;
    public static int resourceLowerH0 = 2131493003;
    public static int resourceLowerH1 = 2131493096;
    public static int resourceLowerH2 = 2131493170;
    public static int resourceLowerH3 = 2131493237;
    public static int resourceLowerH4 = 2131493323;
    public static int resourceLowerH5 = 2131493394;
    public static int resourceLowerH6 = 2131493462;
    public static int resourceLowerH7 = 2131493527;
    public static int resourceLowerI = 2131492900;
    public static int resourceLowerI0 = 2131493004;
    public static int resourceLowerI1 = 2131493097;
    public static int resourceLowerI2 = 2131493171;
    public static int resourceLowerI3 = 2131493238;
    public static int resourceLowerI4 = 2131493324;
    public static int resourceLowerI5 = 2131493395;
    public static int resourceLowerI6 = 2131493463;
    public static int resourceLowerI7 = 2131493530;
    public static int resourceLowerJ = 2131492901;
    /**
     * At 2131493013, this is nine above resourceLowerI0 (2131493004), the largest step in the
     * lower 0 band. Like the other gaps, it leaves no field holding the values in between.
     */
    public static int resourceLowerJ0 = 2131493013;
    public static int resourceLowerJ1 = 2131493098;
    public static int resourceLowerJ2 = 2131493172;
    public static int resourceLowerJ3 = 2131493239;
    public static int resourceLowerJ4 = 2131493325;
    public static int resourceLowerJ5 = 2131493396;
    public static int resourceLowerJ6 = 2131493464;
    public static int resourceLowerJ7 = 2131493531;
    /**
     * At 2131492909, this is eight past resourceLowerJ (2131492901), the biggest step in the bare
     * lower run. Smaller jumps follow at Q, six past P, and at V, four past U.
     */
    public static int resourceLowerK = 2131492909;
    public static int resourceLowerK0 = 2131493014;
    public static int resourceLowerK1 = 2131493099;
    public static int resourceLowerK2 = 2131493173;
    public static int resourceLowerK3 = 2131493240;
    public static int resourceLowerK4 = 2131493326;
    public static int resourceLowerK5 = 2131493397;
    public static int resourceLowerK6 = 2131493465;
    public static int resourceLowerK7 = 2131493532;
    public static int resourceLowerL = 2131492911;
    public static int resourceLowerL0 = 2131493015;
    public static int resourceLowerL1 = 2131493100;
    public static int resourceLowerL2 = 2131493174;
    public static int resourceLowerL3 = 2131493241;
    public static int resourceLowerL4 = 2131493327;
    public static int resourceLowerL5 = 2131493398;
    public static int resourceLowerL6 = 2131493466;
    public static int resourceLowerL7 = 2131493533;
    public static int resourceLowerM = 2131492912;
    public static int resourceLowerM0 = 2131493016;
    public static int resourceLowerM1 = 2131493101;
    public static int resourceLowerM2 = 2131493175;
    public static int resourceLowerM3 = 2131493246;
    public static int resourceLowerM4 = 2131493328;
    public static int resourceLowerM5 = 2131493399;
    public static int resourceLowerM6 = 2131493467;
    public static int resourceLowerM7 = 2131493534;
    public static int resourceLowerN = 2131492914;
    public static int resourceLowerN0 = 2131493017;
    public static int resourceLowerN1 = 2131493104;
    public static int resourceLowerN2 = 2131493176;
    public static int resourceLowerN3 = 2131493247;
    public static int resourceLowerN4 = 2131493329;
    public static int resourceLowerN5 = 2131493400;
    public static int resourceLowerN6 = 2131493470;
    public static int resourceLowerN7 = 2131493535;
    public static int resourceLowerO = 2131492915;
    public static int resourceLowerO0 = 2131493018;
    public static int resourceLowerO1 = 2131493105;
    public static int resourceLowerO2 = 2131493177;
    public static int resourceLowerO3 = 2131493248;
    public static int resourceLowerO4 = 2131493332;
    public static int resourceLowerO5 = 2131493401;
    public static int resourceLowerO6 = 2131493473;
    public static int resourceLowerO7 = 2131493536;
    public static int resourceLowerP = 2131492916;
    public static int resourceLowerP0 = 2131493019;
    public static int resourceLowerP1 = 2131493106;
    public static int resourceLowerP2 = 2131493178;
    public static int resourceLowerP3 = 2131493249;
    public static int resourceLowerP4 = 2131493333;
    public static int resourceLowerP5 = 2131493402;
    public static int resourceLowerP6 = 2131493475;
    public static int resourceLowerP7 = 2131493537;
    public static int resourceLowerQ = 2131492922;
    public static int resourceLowerQ0 = 2131493020;
    public static int resourceLowerQ1 = 2131493110;
    public static int resourceLowerQ2 = 2131493179;
    public static int resourceLowerQ3 = 2131493251;
    public static int resourceLowerQ4 = 2131493334;
    public static int resourceLowerQ5 = 2131493403;
    public static int resourceLowerQ6 = 2131493476;
    public static int resourceLowerQ7 = 2131493538;
    public static int resourceLowerR = 2131492923;
    /**
     * At 2131493027, this is seven above resourceLowerQ0 (2131493020). Past this point the lower 0
     * band rises by one per letter until another gap at W0.
     */
    public static int resourceLowerR0 = 2131493027;
    public static int resourceLowerR1 = 2131493111;
    public static int resourceLowerR2 = 2131493180;
    public static int resourceLowerR3 = 2131493252;
    public static int resourceLowerR4 = 2131493335;
    public static int resourceLowerR5 = 2131493404;
    public static int resourceLowerR6 = 2131493477;
    public static int resourceLowerR7 = 2131493539;
    public static int resourceLowerS = 2131492924;
    public static int resourceLowerS0 = 2131493028;
    public static int resourceLowerS1 = 2131493112;
    public static int resourceLowerS2 = 2131493181;
    public static int resourceLowerS3 = 2131493253;
    public static int resourceLowerS4 = 2131493339;
    public static int resourceLowerS5 = 2131493405;
    public static int resourceLowerS6 = 2131493478;
    public static int resourceLowerS7 = 2131493540;
    public static int resourceLowerT = 2131492925;
    public static int resourceLowerT0 = 2131493029;
    public static int resourceLowerT1 = 2131493113;
    public static int resourceLowerT2 = 2131493182;
    public static int resourceLowerT3 = 2131493254;
    public static int resourceLowerT4 = 2131493340;
    public static int resourceLowerT5 = 2131493407;
    public static int resourceLowerT6 = 2131493479;
    public static int resourceLowerT7 = 2131493541;
    public static int resourceLowerU = 2131492926;
    public static int resourceLowerU0 = 2131493030;
    public static int resourceLowerU1 = 2131493115;
    public static int resourceLowerU2 = 2131493183;
    public static int resourceLowerU3 = 2131493255;
    public static int resourceLowerU4 = 2131493341;
    /**
     * At 2131493413, this is six past resourceLowerT5 (2131493407). resourceLowerV5 through
     * resourceLowerZ5 then step by one, up to 2131493418.
     */
    public static int resourceLowerU5 = 2131493413;
    public static int resourceLowerU6 = 2131493480;
    public static int resourceLowerU7 = 2131493542;
    public static int resourceLowerV = 2131492930;
    public static int resourceLowerV0 = 2131493031;
    public static int resourceLowerV1 = 2131493116;
    public static int resourceLowerV2 = 2131493184;
    /**
     * At 2131493265, this jumps ten over resourceLowerU3 (2131493255), the largest step in the
     * lower 3 band. The band then closes at 2131493272 with resourceLowerZ3.
     */
    public static int resourceLowerV3 = 2131493265;
    public static int resourceLowerV4 = 2131493345;
    public static int resourceLowerV5 = 2131493414;
    public static int resourceLowerV6 = 2131493481;
    public static int resourceLowerV7 = 2131493543;
    public static int resourceLowerW = 2131492931;
    public static int resourceLowerW0 = 2131493038;
    public static int resourceLowerW1 = 2131493117;
    public static int resourceLowerW2 = 2131493185;
    public static int resourceLowerW3 = 2131493266;
    public static int resourceLowerW4 = 2131493346;
    public static int resourceLowerW5 = 2131493415;
    public static int resourceLowerW6 = 2131493482;
    public static int resourceLowerW7 = 2131493544;
    public static int resourceLowerX = 2131492932;
    public static int resourceLowerX0 = 2131493039;
    public static int resourceLowerX1 = 2131493118;
    public static int resourceLowerX2 = 2131493186;
    public static int resourceLowerX3 = 2131493267;
    public static int resourceLowerX4 = 2131493347;
    public static int resourceLowerX5 = 2131493416;
    public static int resourceLowerX6 = 2131493483;
    public static int resourceLowerX7 = 2131493545;
    public static int resourceLowerY = 2131492933;
    public static int resourceLowerY0 = 2131493040;
    public static int resourceLowerY1 = 2131493119;
    public static int resourceLowerY2 = 2131493187;
    public static int resourceLowerY3 = 2131493268;
    public static int resourceLowerY4 = 2131493348;
    public static int resourceLowerY5 = 2131493417;
    public static int resourceLowerY6 = 2131493484;
    public static int resourceLowerY7 = 2131493546;
    /**
     * This ends the bare lower run at 2131492934, two below resourceUpperA, so all bare lower
     * values sit under all bare upper values.
     */
    public static int resourceLowerZ = 2131492934;
    public static int resourceLowerZ0 = 2131493041;
    public static int resourceLowerZ1 = 2131493121;
    public static int resourceLowerZ2 = 2131493188;
    public static int resourceLowerZ3 = 2131493272;
    public static int resourceLowerZ4 = 2131493349;
    public static int resourceLowerZ5 = 2131493418;
    public static int resourceLowerZ6 = 2131493485;
    /**
     * At 2131493547, this tops the lower 7 band. The next value in order is resourceUpperA7 at
     * 2131493548, so the lower and upper 7 bands meet with no gap, as the other digit bands do at
     * their own boundaries.
     */
    public static int resourceLowerZ7 = 2131493547;
}
