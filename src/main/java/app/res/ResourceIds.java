/*
 * Holds a flat table of Android resource identifiers as static int fields with no methods, so
 * other code reads each one directly as ResourceIds plus the field name. Each field name ends in
 * the eight-digit hexadecimal spelling of the field's own decimal value, so every ID is written
 * twice and both spellings must change together. Every value begins with 0x7f08: in the standard
 * Android ID layout that is package byte 0x7f followed by type byte 0x08, and the low 16 bits
 * select the entry. Nothing here is shared or computed, and no call order is needed; all values
 * are set when the class is initialized.
 */
package app.res;

/** Android resource identifiers, each named after its numeric value. */
public abstract class ResourceIds extends ResourceIdsFromR {
  /**
   * Name and value follow one rule: the value is 0x7f080000 (2131230720) plus the last four hex
   * digits of the name. Here 0x00be is 190, so the value is 2131230720 + 190 = 2131230910. Because
   * the field is static but not final, it is a runtime variable, not a constant expression. Its
   * reads are not inlined at compile time, it cannot be a switch case label, and any code that can
   * see it may reassign it.
   */
  public static int resourceId7f0800be = 2131230910;

  /**
   * 0x01a3 is 419, and 2131230720 + 419 gives 2131231139. Declaration order follows no single
   * numeric order. Each row of fields rises across the entry range, and the next row steps each
   * column up a little, so find an ID by its name rather than by its position.
   */
  public static int resourceId7f0801a3 = 2131231139;

  /**
   * 0x02bb is 699, giving 2131231419. A reader can check any pair by subtracting 2131230720 from
   * the value and comparing the difference, written in hex, with the name's suffix.
   */
  public static int resourceId7f0802bb = 2131231419;

  /**
   * 0x03ee is 1006, so the value is 2131231726. If the value and the name drift apart, code that
   * picks the field by its name gets a number that no longer matches the name.
   */
  public static int resourceId7f0803ee = 2131231726;

  /**
   * 0x0474 is 1140, and 2131230720 + 1140 gives 2131231860.
   */
  public static int resourceId7f080474 = 2131231860;

  /**
   * 0x04bc is 1212, giving 2131231932. The entry part only has to fit in the low 16 bits, so
   * values for this prefix range from 2131230720 up to 2131296255.
   */
  public static int resourceId7f0804bc = 2131231932;

  /**
   * 0x052f is 1327, giving 2131232047.
   */
  public static int resourceId7f08052f = 2131232047;

  /**
   * 0x05ab is 1451, giving 2131232171.
   */
  public static int resourceId7f0805ab = 2131232171;

  /**
   * 0x0662 is 1634, giving 2131232354.
   */
  public static int resourceId7f080662 = 2131232354;

  /**
   * 0x06f3 is 1779, giving 2131232499.
   */
  public static int resourceId7f0806f3 = 2131232499;

  /**
   * This closes the first row: 0x073d is 1853, giving 2131232573. The next field starts the next
   * row again at the low end of the range.
   */
  public static int resourceId7f08073d = 2131232573;

  /**
   * 0x00bf is 191, giving 2131230911. That is exactly one more than the first field's value, which
   * shows how each row steps each column forward.
   */
  public static int resourceId7f0800bf = 2131230911;

  /**
   * 0x01a6 is 422, giving 2131231142. That is three above 2131231139, so the entries in a column
   * are not always consecutive, and no value can be worked out by counting fields.
   */
  public static int resourceId7f0801a6 = 2131231142;

  /**
   * 0x02bc is 700, giving 2131231420, one above 2131231419 in the row before.
   */
  public static int resourceId7f0802bc = 2131231420;

  public static int resourceId7f0803ef = 2131231727;

  public static int resourceId7f080475 = 2131231861;

  public static int resourceId7f0804bd = 2131231933;

  public static int resourceId7f080530 = 2131232048;

  public static int resourceId7f0805ac = 2131232172;

  public static int resourceId7f080663 = 2131232355;

  public static int resourceId7f0806f4 = 2131232500;

  public static int resourceId7f08073e = 2131232574;

  /**
   * 0x00cb is 203, giving 2131230923. The first column jumps from 0xbf to 0xcb here, which again
   * shows that the IDs in this table are not a contiguous block.
   */
  public static int resourceId7f0800cb = 2131230923;

  public static int resourceId7f0801a7 = 2131231143;

  public static int resourceId7f0802c6 = 2131231430;

  public static int resourceId7f0803f0 = 2131231728;

  public static int resourceId7f080476 = 2131231862;

  public static int resourceId7f0804be = 2131231934;

  public static int resourceId7f080531 = 2131232049;

  public static int resourceId7f0805ae = 2131232174;

  public static int resourceId7f080664 = 2131232356;

  public static int resourceId7f0806f5 = 2131232501;

  public static int resourceId7f08073f = 2131232575;

  /**
   * 0x00db is 219, and 2131230720 + 219 gives 2131230939.
   */
  public static int resourceId7f0800db = 2131230939;

  public static int resourceId7f0801a8 = 2131231144;

  public static int resourceId7f0802ca = 2131231434;

  public static int resourceId7f0803f1 = 2131231729;

  public static int resourceId7f080477 = 2131231863;

  public static int resourceId7f0804bf = 2131231935;

  public static int resourceId7f080532 = 2131232050;

  public static int resourceId7f0805af = 2131232175;

  /**
   * 0x0666 is 1638, giving 2131232358. The column before held 0x0664 (2131232356), so this column
   * steps by two here.
   */
  public static int resourceId7f080666 = 2131232358;

  public static int resourceId7f0806f6 = 2131232502;

  public static int resourceId7f080740 = 2131232576;

  public static int resourceId7f0800dc = 2131230940;

  public static int resourceId7f0801ac = 2131231148;

  public static int resourceId7f0802cb = 2131231435;

  /**
   * 0x03f6 is 1014, giving 2131231734.
   */
  public static int resourceId7f0803f6 = 2131231734;

  public static int resourceId7f080478 = 2131231864;

  public static int resourceId7f0804c0 = 2131231936;

  public static int resourceId7f080533 = 2131232051;

  public static int resourceId7f0805b4 = 2131232180;

  public static int resourceId7f080667 = 2131232359;

  public static int resourceId7f0806f7 = 2131232503;

  public static int resourceId7f080741 = 2131232577;

  public static int resourceId7f0800dd = 2131230941;

  public static int resourceId7f0801ad = 2131231149;

  public static int resourceId7f0802cc = 2131231436;

  public static int resourceId7f0803f9 = 2131231737;

  public static int resourceId7f080479 = 2131231865;

  public static int resourceId7f0804c1 = 2131231937;

  public static int resourceId7f080534 = 2131232052;

  /**
   * 0x05bd is 1469, giving 2131232189. This column leaps from 0x05b4 (2131232180) by nine.
   */
  public static int resourceId7f0805bd = 2131232189;

  public static int resourceId7f08066a = 2131232362;

  public static int resourceId7f0806f8 = 2131232504;

  public static int resourceId7f080742 = 2131232578;

  public static int resourceId7f0800de = 2131230942;

  public static int resourceId7f0801af = 2131231151;

  public static int resourceId7f0802cd = 2131231437;

  public static int resourceId7f0803fa = 2131231738;

  public static int resourceId7f08047a = 2131231866;

  public static int resourceId7f0804c2 = 2131231938;

  public static int resourceId7f080536 = 2131232054;

  public static int resourceId7f0805be = 2131232190;

  public static int resourceId7f08066b = 2131232363;

  public static int resourceId7f0806fe = 2131232510;

  public static int resourceId7f080743 = 2131232579;

  public static int resourceId7f0800df = 2131230943;

  /**
   * 0x01b9 is 441, giving 2131231161.
   */
  public static int resourceId7f0801b9 = 2131231161;

  public static int resourceId7f0802ce = 2131231438;

  public static int resourceId7f0803fb = 2131231739;

  public static int resourceId7f08047b = 2131231867;

  public static int resourceId7f0804c3 = 2131231939;

  public static int resourceId7f080538 = 2131232056;

  public static int resourceId7f0805bf = 2131232191;

  public static int resourceId7f08066e = 2131232366;

  public static int resourceId7f0806ff = 2131232511;

  public static int resourceId7f080744 = 2131232580;

  public static int resourceId7f0800e0 = 2131230944;

  public static int resourceId7f0801bb = 2131231163;

  public static int resourceId7f0802d2 = 2131231442;

  public static int resourceId7f0803fc = 2131231740;

  public static int resourceId7f08047c = 2131231868;

  public static int resourceId7f0804c4 = 2131231940;

  public static int resourceId7f080539 = 2131232057;

  public static int resourceId7f0805c0 = 2131232192;

  public static int resourceId7f08066f = 2131232367;

  public static int resourceId7f080700 = 2131232512;

  public static int resourceId7f080745 = 2131232581;

  public static int resourceId7f0800e2 = 2131230946;

  public static int resourceId7f0801bc = 2131231164;

  public static int resourceId7f0802d3 = 2131231443;

  /**
   * 0x0413 is 1043, giving 2131231763. The column before held 0x03fc (2131231740), so this column
   * climbs by 23 here.
   */
  public static int resourceId7f080413 = 2131231763;

  public static int resourceId7f08047d = 2131231869;

  public static int resourceId7f0804c7 = 2131231943;

  public static int resourceId7f08053a = 2131232058;

  public static int resourceId7f0805c1 = 2131232193;

  public static int resourceId7f080676 = 2131232374;

  public static int resourceId7f080701 = 2131232513;

  public static int resourceId7f080746 = 2131232582;

  public static int resourceId7f0800e5 = 2131230949;

  public static int resourceId7f0801bd = 2131231165;

  public static int resourceId7f0802d5 = 2131231445;

  public static int resourceId7f080414 = 2131231764;

  public static int resourceId7f08047e = 2131231870;

  public static int resourceId7f0804ca = 2131231946;

  public static int resourceId7f08053b = 2131232059;

  public static int resourceId7f0805c2 = 2131232194;

  /**
   * 0x0681 is 1665, giving 2131232385.
   */
  public static int resourceId7f080681 = 2131232385;

  public static int resourceId7f080702 = 2131232514;

  public static int resourceId7f080749 = 2131232585;

  public static int resourceId7f0800ea = 2131230954;

  public static int resourceId7f0801be = 2131231166;

  public static int resourceId7f0802d6 = 2131231446;

  public static int resourceId7f080417 = 2131231767;

  public static int resourceId7f08047f = 2131231871;

  public static int resourceId7f0804cc = 2131231948;

  public static int resourceId7f08053c = 2131232060;

  public static int resourceId7f0805c3 = 2131232195;

  public static int resourceId7f080682 = 2131232386;

  public static int resourceId7f080703 = 2131232515;

  public static int resourceId7f08074a = 2131232586;

  public static int resourceId7f0800eb = 2131230955;

  public static int resourceId7f0801bf = 2131231167;

  public static int resourceId7f0802d7 = 2131231447;

  public static int resourceId7f080418 = 2131231768;

  public static int resourceId7f080480 = 2131231872;

  public static int resourceId7f0804cd = 2131231949;

  public static int resourceId7f08053d = 2131232061;

  public static int resourceId7f0805c4 = 2131232196;

  public static int resourceId7f080684 = 2131232388;

  public static int resourceId7f080704 = 2131232516;

  public static int resourceId7f08074b = 2131232587;

  public static int resourceId7f0800ee = 2131230958;

  public static int resourceId7f0801c9 = 2131231177;

  /**
   * 0x02e1 is 737, and 2131230720 + 737 gives 2131231457.
   */
  public static int resourceId7f0802e1 = 2131231457;

  public static int resourceId7f08041d = 2131231773;

  public static int resourceId7f080481 = 2131231873;

  public static int resourceId7f0804d0 = 2131231952;

  public static int resourceId7f080541 = 2131232065;

  public static int resourceId7f0805c5 = 2131232197;

  public static int resourceId7f080685 = 2131232389;

  public static int resourceId7f080705 = 2131232517;

  public static int resourceId7f08074c = 2131232588;

  public static int resourceId7f0800ef = 2131230959;

  public static int resourceId7f0801d1 = 2131231185;

  public static int resourceId7f0802e2 = 2131231458;

  public static int resourceId7f08041e = 2131231774;

  public static int resourceId7f080482 = 2131231874;

  public static int resourceId7f0804d1 = 2131231953;

  public static int resourceId7f080542 = 2131232066;

  public static int resourceId7f0805c6 = 2131232198;

  public static int resourceId7f080686 = 2131232390;

  public static int resourceId7f080706 = 2131232518;

  public static int resourceId7f08074d = 2131232589;

  public static int resourceId7f0800f1 = 2131230961;

  public static int resourceId7f0801d2 = 2131231186;

  public static int resourceId7f0802ed = 2131231469;

  /**
   * 0x042d is 1069, giving 2131231789.
   */
  public static int resourceId7f08042d = 2131231789;

  public static int resourceId7f080483 = 2131231875;

  public static int resourceId7f0804d2 = 2131231954;

  public static int resourceId7f080543 = 2131232067;

  public static int resourceId7f0805c7 = 2131232199;

  public static int resourceId7f080687 = 2131232391;

  public static int resourceId7f080707 = 2131232519;

  public static int resourceId7f08074e = 2131232590;

  public static int resourceId7f0800f7 = 2131230967;

  public static int resourceId7f0801d3 = 2131231187;

  public static int resourceId7f0802f0 = 2131231472;

  public static int resourceId7f080437 = 2131231799;

  public static int resourceId7f080484 = 2131231876;

  public static int resourceId7f0804d3 = 2131231955;

  public static int resourceId7f080544 = 2131232068;

  public static int resourceId7f0805c8 = 2131232200;

  public static int resourceId7f08068b = 2131232395;

  public static int resourceId7f080708 = 2131232520;

  public static int resourceId7f08074f = 2131232591;

  public static int resourceId7f0800f8 = 2131230968;

  public static int resourceId7f0801d4 = 2131231188;

  public static int resourceId7f0802f1 = 2131231473;

  public static int resourceId7f080438 = 2131231800;

  public static int resourceId7f080485 = 2131231877;

  public static int resourceId7f0804d8 = 2131231960;

  public static int resourceId7f080545 = 2131232069;

  /**
   * 0x05d4 is 1492, giving 2131232212.
   */
  public static int resourceId7f0805d4 = 2131232212;

  public static int resourceId7f08068c = 2131232396;

  public static int resourceId7f080709 = 2131232521;

  public static int resourceId7f080750 = 2131232592;

  public static int resourceId7f0800fb = 2131230971;

  public static int resourceId7f0801d5 = 2131231189;

  public static int resourceId7f0802f9 = 2131231481;

  public static int resourceId7f080439 = 2131231801;

  public static int resourceId7f08048d = 2131231885;

  public static int resourceId7f0804ea = 2131231978;

  public static int resourceId7f080546 = 2131232070;

  public static int resourceId7f0805e4 = 2131232228;

  public static int resourceId7f08068d = 2131232397;

  public static int resourceId7f08070a = 2131232522;

  public static int resourceId7f080751 = 2131232593;

  public static int resourceId7f0800fd = 2131230973;

  public static int resourceId7f0801d6 = 2131231190;

  /**
   * 0x0341 is 833, giving 2131231553. The column before held 0x02f9 (2131231481), so this column
   * jumps by 72.
   */
  public static int resourceId7f080341 = 2131231553;

  public static int resourceId7f08043a = 2131231802;

  public static int resourceId7f080491 = 2131231889;

  public static int resourceId7f0804eb = 2131231979;

  public static int resourceId7f080547 = 2131232071;

  public static int resourceId7f0805ed = 2131232237;

  public static int resourceId7f08068e = 2131232398;

  public static int resourceId7f08070b = 2131232523;

  public static int resourceId7f080752 = 2131232594;

  public static int resourceId7f0800fe = 2131230974;

  public static int resourceId7f0801d7 = 2131231191;

  public static int resourceId7f080343 = 2131231555;

  public static int resourceId7f08043c = 2131231804;

  public static int resourceId7f080497 = 2131231895;

  public static int resourceId7f0804ed = 2131231981;

  public static int resourceId7f080548 = 2131232072;

  public static int resourceId7f0805f5 = 2131232245;

  public static int resourceId7f080690 = 2131232400;

  public static int resourceId7f08070c = 2131232524;

  public static int resourceId7f080753 = 2131232595;

  public static int resourceId7f0800ff = 2131230975;

  public static int resourceId7f0801d8 = 2131231192;

  public static int resourceId7f080347 = 2131231559;

  public static int resourceId7f080441 = 2131231809;

  /**
   * 0x049c is 1180, giving 2131231900.
   */
  public static int resourceId7f08049c = 2131231900;

  public static int resourceId7f0804f0 = 2131231984;

  public static int resourceId7f080549 = 2131232073;

  public static int resourceId7f0805f9 = 2131232249;

  public static int resourceId7f080691 = 2131232401;

  public static int resourceId7f08070d = 2131232525;

  public static int resourceId7f080754 = 2131232596;

  public static int resourceId7f080100 = 2131230976;

  public static int resourceId7f0801d9 = 2131231193;

  public static int resourceId7f08034b = 2131231563;

  public static int resourceId7f080443 = 2131231811;

  public static int resourceId7f08049d = 2131231901;

  public static int resourceId7f0804f1 = 2131231985;

  public static int resourceId7f08054a = 2131232074;

  public static int resourceId7f0805fb = 2131232251;

  public static int resourceId7f080693 = 2131232403;

  public static int resourceId7f08070e = 2131232526;

  public static int resourceId7f080755 = 2131232597;

  public static int resourceId7f080101 = 2131230977;

  public static int resourceId7f0801da = 2131231194;

  public static int resourceId7f080352 = 2131231570;

  public static int resourceId7f080444 = 2131231812;

  public static int resourceId7f08049e = 2131231902;

  public static int resourceId7f0804f2 = 2131231986;

  /**
   * 0x0551 is 1361, giving 2131232081.
   */
  public static int resourceId7f080551 = 2131232081;

  public static int resourceId7f0805fd = 2131232253;

  public static int resourceId7f080695 = 2131232405;

  public static int resourceId7f08070f = 2131232527;

  public static int resourceId7f080756 = 2131232598;

  public static int resourceId7f080102 = 2131230978;

  public static int resourceId7f0801db = 2131231195;

  public static int resourceId7f080356 = 2131231574;

  public static int resourceId7f080445 = 2131231813;

  public static int resourceId7f08049f = 2131231903;

  public static int resourceId7f0804f3 = 2131231987;

  public static int resourceId7f080552 = 2131232082;

  public static int resourceId7f0805fe = 2131232254;

  public static int resourceId7f080696 = 2131232406;

  public static int resourceId7f080710 = 2131232528;

  public static int resourceId7f080757 = 2131232599;

  public static int resourceId7f080103 = 2131230979;

  public static int resourceId7f0801dc = 2131231196;

  public static int resourceId7f080359 = 2131231577;

  /**
   * 0x0459 is 1113, giving 2131231833.
   */
  public static int resourceId7f080459 = 2131231833;

  public static int resourceId7f0804a0 = 2131231904;

  public static int resourceId7f0804f4 = 2131231988;

  public static int resourceId7f080556 = 2131232086;

  public static int resourceId7f0805ff = 2131232255;

  public static int resourceId7f080697 = 2131232407;

  public static int resourceId7f080711 = 2131232529;

  public static int resourceId7f080758 = 2131232600;

  /**
   * From here until the row ending at 0x078f, each row has twelve fields instead of eleven, with a
   * new lowest column first. The reverse rule names a field from its value. Take 2131230814,
   * subtract 2131230720 to get 94, write that as 0x5e, and pad it to four digits:
   * resourceId7f08005e. This is the smallest value in the table.
   */
  public static int resourceId7f08005e = 2131230814;

  public static int resourceId7f080104 = 2131230980;

  public static int resourceId7f0801dd = 2131231197;

  public static int resourceId7f08035a = 2131231578;

  public static int resourceId7f08045a = 2131231834;

  public static int resourceId7f0804a1 = 2131231905;

  public static int resourceId7f0804f5 = 2131231989;

  public static int resourceId7f080557 = 2131232087;

  public static int resourceId7f080600 = 2131232256;

  public static int resourceId7f080698 = 2131232408;

  public static int resourceId7f080712 = 2131232530;

  public static int resourceId7f080759 = 2131232601;

  /**
   * 0x005f is 95, giving 2131230815, one above the field that opened the previous row.
   */
  public static int resourceId7f08005f = 2131230815;

  public static int resourceId7f080105 = 2131230981;

  public static int resourceId7f0801de = 2131231198;

  public static int resourceId7f08035b = 2131231579;

  public static int resourceId7f08045b = 2131231835;

  public static int resourceId7f0804a2 = 2131231906;

  public static int resourceId7f0804f6 = 2131231990;

  public static int resourceId7f080558 = 2131232088;

  public static int resourceId7f080605 = 2131232261;

  public static int resourceId7f080699 = 2131232409;

  public static int resourceId7f080713 = 2131232531;

  /**
   * 0x0775 is 1909, giving 2131232629.
   */
  public static int resourceId7f080775 = 2131232629;

  public static int resourceId7f080061 = 2131230817;

  public static int resourceId7f080107 = 2131230983;

  public static int resourceId7f0801df = 2131231199;

  public static int resourceId7f08035e = 2131231582;

  public static int resourceId7f08045c = 2131231836;

  public static int resourceId7f0804a3 = 2131231907;

  public static int resourceId7f0804f7 = 2131231991;

  public static int resourceId7f080559 = 2131232089;

  public static int resourceId7f080611 = 2131232273;

  public static int resourceId7f0806a5 = 2131232421;

  public static int resourceId7f080714 = 2131232532;

  public static int resourceId7f080777 = 2131232631;

  public static int resourceId7f080062 = 2131230818;

  public static int resourceId7f080108 = 2131230984;

  public static int resourceId7f0801e0 = 2131231200;

  public static int resourceId7f08035f = 2131231583;

  public static int resourceId7f08045d = 2131231837;

  public static int resourceId7f0804a4 = 2131231908;

  public static int resourceId7f0804f8 = 2131231992;

  public static int resourceId7f08055a = 2131232090;

  public static int resourceId7f080615 = 2131232277;

  public static int resourceId7f0806a6 = 2131232422;

  public static int resourceId7f080715 = 2131232533;

  public static int resourceId7f080779 = 2131232633;

  /**
   * 0x0075 is 117, and 2131230720 + 117 gives 2131230837.
   */
  public static int resourceId7f080075 = 2131230837;

  public static int resourceId7f080128 = 2131231016;

  public static int resourceId7f0801e8 = 2131231208;

  public static int resourceId7f080360 = 2131231584;

  public static int resourceId7f08045e = 2131231838;

  public static int resourceId7f0804a5 = 2131231909;

  public static int resourceId7f0804f9 = 2131231993;

  public static int resourceId7f08055b = 2131232091;

  public static int resourceId7f080621 = 2131232289;

  public static int resourceId7f0806a7 = 2131232423;

  public static int resourceId7f080716 = 2131232534;

  public static int resourceId7f08077d = 2131232637;

  public static int resourceId7f08007f = 2131230847;

  /**
   * 0x013b is 315, giving 2131231035.
   */
  public static int resourceId7f08013b = 2131231035;

  public static int resourceId7f080217 = 2131231255;

  public static int resourceId7f080361 = 2131231585;

  public static int resourceId7f08045f = 2131231839;

  public static int resourceId7f0804a6 = 2131231910;

  public static int resourceId7f0804fb = 2131231995;

  public static int resourceId7f08055c = 2131232092;

  public static int resourceId7f080623 = 2131232291;

  public static int resourceId7f0806a8 = 2131232424;

  public static int resourceId7f080717 = 2131232535;

  public static int resourceId7f08077f = 2131232639;

  public static int resourceId7f080080 = 2131230848;

  public static int resourceId7f08013f = 2131231039;

  public static int resourceId7f080218 = 2131231256;

  public static int resourceId7f080362 = 2131231586;

  public static int resourceId7f080460 = 2131231840;

  public static int resourceId7f0804a8 = 2131231912;

  public static int resourceId7f0804fd = 2131231997;

  public static int resourceId7f08055d = 2131232093;

  public static int resourceId7f080624 = 2131232292;

  public static int resourceId7f0806af = 2131232431;

  public static int resourceId7f08071a = 2131232538;

  public static int resourceId7f080781 = 2131232641;

  public static int resourceId7f080081 = 2131230849;

  /**
   * 0x0168 is 360, giving 2131231080.
   */
  public static int resourceId7f080168 = 2131231080;

  public static int resourceId7f08021d = 2131231261;

  public static int resourceId7f080364 = 2131231588;

  public static int resourceId7f080461 = 2131231841;

  public static int resourceId7f0804a9 = 2131231913;

  public static int resourceId7f080503 = 2131232003;

  public static int resourceId7f08055e = 2131232094;

  public static int resourceId7f080628 = 2131232296;

  public static int resourceId7f0806b1 = 2131232433;

  public static int resourceId7f080720 = 2131232544;

  public static int resourceId7f080782 = 2131232642;

  public static int resourceId7f080083 = 2131230851;

  public static int resourceId7f08016b = 2131231083;

  public static int resourceId7f080224 = 2131231268;

  public static int resourceId7f080365 = 2131231589;

  public static int resourceId7f080462 = 2131231842;

  public static int resourceId7f0804aa = 2131231914;

  public static int resourceId7f080504 = 2131232004;

  public static int resourceId7f08055f = 2131232095;

  public static int resourceId7f08062a = 2131232298;

  public static int resourceId7f0806b2 = 2131232434;

  public static int resourceId7f080721 = 2131232545;

  /**
   * 0x078f is 1935, giving 2131232655, the largest value in the table. It still lies below
   * Integer.MAX_VALUE (2147483647), as every value with the 0x7f top byte does, so each ID stays a
   * positive int. An ID whose top byte were 0x80 or more would need a negative decimal literal.
   * After this row, the rows go back to eleven fields.
   */
  public static int resourceId7f08078f = 2131232655;

  public static int resourceId7f080084 = 2131230852;

  public static int resourceId7f08016c = 2131231084;

  public static int resourceId7f080225 = 2131231269;

  /**
   * 0x0383 is 899, giving 2131231619.
   */
  public static int resourceId7f080383 = 2131231619;

  public static int resourceId7f080463 = 2131231843;

  public static int resourceId7f0804ab = 2131231915;

  public static int resourceId7f080505 = 2131232005;

  public static int resourceId7f080560 = 2131232096;

  public static int resourceId7f08062c = 2131232300;

  public static int resourceId7f0806b3 = 2131232435;

  public static int resourceId7f080722 = 2131232546;

  public static int resourceId7f08008a = 2131230858;

  public static int resourceId7f08017e = 2131231102;

  public static int resourceId7f080239 = 2131231289;

  public static int resourceId7f080384 = 2131231620;

  public static int resourceId7f080464 = 2131231844;

  public static int resourceId7f0804ac = 2131231916;

  public static int resourceId7f080506 = 2131232006;

  public static int resourceId7f080561 = 2131232097;

  public static int resourceId7f08062e = 2131232302;

  public static int resourceId7f0806b6 = 2131232438;

  public static int resourceId7f080723 = 2131232547;

  public static int resourceId7f08008c = 2131230860;

  public static int resourceId7f080183 = 2131231107;

  /**
   * 0x0268 is 616, giving 2131231336.
   */
  public static int resourceId7f080268 = 2131231336;

  public static int resourceId7f080385 = 2131231621;

  public static int resourceId7f080465 = 2131231845;

  public static int resourceId7f0804ad = 2131231917;

  public static int resourceId7f080507 = 2131232007;

  public static int resourceId7f080563 = 2131232099;

  public static int resourceId7f08062f = 2131232303;

  public static int resourceId7f0806bf = 2131232447;

  public static int resourceId7f080724 = 2131232548;

  public static int resourceId7f08008d = 2131230861;

  public static int resourceId7f080184 = 2131231108;

  public static int resourceId7f080278 = 2131231352;

  public static int resourceId7f080386 = 2131231622;

  public static int resourceId7f080466 = 2131231846;

  public static int resourceId7f0804ae = 2131231918;

  public static int resourceId7f08050b = 2131232011;

  public static int resourceId7f080568 = 2131232104;

  public static int resourceId7f080636 = 2131232310;

  public static int resourceId7f0806c2 = 2131232450;

  public static int resourceId7f080725 = 2131232549;

  public static int resourceId7f08008e = 2131230862;

  /**
   * 0x0194 is 404, and 2131230720 + 404 gives 2131231124.
   */
  public static int resourceId7f080194 = 2131231124;

  public static int resourceId7f08028b = 2131231371;

  public static int resourceId7f08038a = 2131231626;

  public static int resourceId7f080467 = 2131231847;

  public static int resourceId7f0804af = 2131231919;

  public static int resourceId7f080519 = 2131232025;

  public static int resourceId7f08056a = 2131232106;

  public static int resourceId7f080637 = 2131232311;

  public static int resourceId7f0806d2 = 2131232466;

  public static int resourceId7f080726 = 2131232550;

  public static int resourceId7f08008f = 2131230863;

  public static int resourceId7f080195 = 2131231125;

  public static int resourceId7f08028c = 2131231372;

  public static int resourceId7f08038d = 2131231629;

  public static int resourceId7f080468 = 2131231848;

  public static int resourceId7f0804b0 = 2131231920;

  public static int resourceId7f08051d = 2131232029;

  public static int resourceId7f08057d = 2131232125;

  public static int resourceId7f080638 = 2131232312;

  public static int resourceId7f0806d3 = 2131232467;

  public static int resourceId7f080727 = 2131232551;

  public static int resourceId7f080099 = 2131230873;

  public static int resourceId7f080196 = 2131231126;

  public static int resourceId7f080294 = 2131231380;

  public static int resourceId7f08038f = 2131231631;

  public static int resourceId7f080469 = 2131231849;

  public static int resourceId7f0804b1 = 2131231921;

  public static int resourceId7f08051e = 2131232030;

  /**
   * 0x0587 is 1415, giving 2131232135.
   */
  public static int resourceId7f080587 = 2131232135;

  public static int resourceId7f080642 = 2131232322;

  public static int resourceId7f0806d5 = 2131232469;

  public static int resourceId7f080728 = 2131232552;

  public static int resourceId7f08009a = 2131230874;

  public static int resourceId7f080197 = 2131231127;

  public static int resourceId7f08029c = 2131231388;

  /**
   * 0x03ad is 941, giving 2131231661. The column before held 0x038f (2131231631), so this column
   * jumps by 30.
   */
  public static int resourceId7f0803ad = 2131231661;

  public static int resourceId7f08046a = 2131231850;

  public static int resourceId7f0804b2 = 2131231922;

  public static int resourceId7f08051f = 2131232031;

  public static int resourceId7f080588 = 2131232136;

  public static int resourceId7f080644 = 2131232324;

  public static int resourceId7f0806d9 = 2131232473;

  public static int resourceId7f080729 = 2131232553;

  public static int resourceId7f08009c = 2131230876;

  public static int resourceId7f080198 = 2131231128;

  public static int resourceId7f0802a6 = 2131231398;

  public static int resourceId7f0803ae = 2131231662;

  public static int resourceId7f08046b = 2131231851;

  public static int resourceId7f0804b3 = 2131231923;

  public static int resourceId7f080520 = 2131232032;

  public static int resourceId7f08058c = 2131232140;

  public static int resourceId7f080646 = 2131232326;

  public static int resourceId7f0806e1 = 2131232481;

  public static int resourceId7f08072a = 2131232554;

  public static int resourceId7f08009f = 2131230879;

  public static int resourceId7f080199 = 2131231129;

  public static int resourceId7f0802a9 = 2131231401;

  public static int resourceId7f0803b0 = 2131231664;

  public static int resourceId7f08046c = 2131231852;

  public static int resourceId7f0804b4 = 2131231924;

  public static int resourceId7f080522 = 2131232034;

  public static int resourceId7f08058d = 2131232141;

  public static int resourceId7f08064b = 2131232331;

  public static int resourceId7f0806e4 = 2131232484;

  public static int resourceId7f08072b = 2131232555;

  public static int resourceId7f0800a0 = 2131230880;

  public static int resourceId7f08019a = 2131231130;

  public static int resourceId7f0802ad = 2131231405;

  /**
   * 0x03bf is 959, giving 2131231679.
   */
  public static int resourceId7f0803bf = 2131231679;

  public static int resourceId7f08046d = 2131231853;

  public static int resourceId7f0804b5 = 2131231925;

  public static int resourceId7f080524 = 2131232036;

  public static int resourceId7f080593 = 2131232147;

  public static int resourceId7f08064d = 2131232333;

  public static int resourceId7f0806ec = 2131232492;

  public static int resourceId7f08072c = 2131232556;

  public static int resourceId7f0800a1 = 2131230881;

  public static int resourceId7f08019b = 2131231131;

  public static int resourceId7f0802b0 = 2131231408;

  public static int resourceId7f0803c0 = 2131231680;

  public static int resourceId7f08046e = 2131231854;

  public static int resourceId7f0804b6 = 2131231926;

  public static int resourceId7f080526 = 2131232038;

  /**
   * 0x059d is 1437, giving 2131232157.
   */
  public static int resourceId7f08059d = 2131232157;

  public static int resourceId7f080655 = 2131232341;

  public static int resourceId7f0806ed = 2131232493;

  public static int resourceId7f080737 = 2131232567;

  public static int resourceId7f0800a9 = 2131230889;

  public static int resourceId7f08019c = 2131231132;

  public static int resourceId7f0802b1 = 2131231409;

  public static int resourceId7f0803c1 = 2131231681;

  public static int resourceId7f08046f = 2131231855;

  public static int resourceId7f0804b7 = 2131231927;

  public static int resourceId7f080527 = 2131232039;

  public static int resourceId7f0805a0 = 2131232160;

  public static int resourceId7f080659 = 2131232345;

  public static int resourceId7f0806ee = 2131232494;

  public static int resourceId7f080738 = 2131232568;

  public static int resourceId7f0800ab = 2131230891;

  public static int resourceId7f08019d = 2131231133;

  public static int resourceId7f0802b4 = 2131231412;

  public static int resourceId7f0803c4 = 2131231684;

  public static int resourceId7f080470 = 2131231856;

  public static int resourceId7f0804b8 = 2131231928;

  public static int resourceId7f08052a = 2131232042;

  public static int resourceId7f0805a1 = 2131232161;

  public static int resourceId7f08065b = 2131232347;

  public static int resourceId7f0806ef = 2131232495;

  public static int resourceId7f080739 = 2131232569;

  public static int resourceId7f0800b2 = 2131230898;

  public static int resourceId7f0801a0 = 2131231136;

  public static int resourceId7f0802b8 = 2131231416;

  /**
   * 0x03cb is 971, giving 2131231691.
   */
  public static int resourceId7f0803cb = 2131231691;

  public static int resourceId7f080471 = 2131231857;

  public static int resourceId7f0804b9 = 2131231929;

  public static int resourceId7f08052c = 2131232044;

  public static int resourceId7f0805a2 = 2131232162;

  public static int resourceId7f08065c = 2131232348;

  public static int resourceId7f0806f0 = 2131232496;

  public static int resourceId7f08073a = 2131232570;

  public static int resourceId7f0800b3 = 2131230899;

  public static int resourceId7f0801a1 = 2131231137;

  public static int resourceId7f0802b9 = 2131231417;

  public static int resourceId7f0803cc = 2131231692;

  public static int resourceId7f080472 = 2131231858;

  public static int resourceId7f0804ba = 2131231930;

  public static int resourceId7f08052d = 2131232045;

  public static int resourceId7f0805a9 = 2131232169;

  public static int resourceId7f08065d = 2131232349;

  public static int resourceId7f0806f1 = 2131232497;

  public static int resourceId7f08073b = 2131232571;

  /**
   * 0x00bd is 189, giving 2131230909. That is one below the first field in the table (2131230910),
   * so the rows have come round to just under where the first row began.
   */
  public static int resourceId7f0800bd = 2131230909;

  public static int resourceId7f0801a2 = 2131231138;

  public static int resourceId7f0802ba = 2131231418;

  /**
   * 0x03ec is 1004, giving 2131231724, two below the 0x03ee held by the first row's fourth field.
   */
  public static int resourceId7f0803ec = 2131231724;

  public static int resourceId7f080473 = 2131231859;

  public static int resourceId7f0804bb = 2131231931;

  public static int resourceId7f08052e = 2131232046;

  public static int resourceId7f0805aa = 2131232170;

  public static int resourceId7f08065e = 2131232350;

  public static int resourceId7f0806f2 = 2131232498;

  /**
   * The last field: 0x073c is 1852, and 2131230720 + 1852 gives 2131232572. That is one below
   * 2131232573, the value that ends the first row.
   */
  public static int resourceId7f08073c = 2131232572;
}
