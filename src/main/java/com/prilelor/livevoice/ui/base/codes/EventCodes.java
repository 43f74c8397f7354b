/*
 * Holds fixed int arrays of codes grouped as message, pair, list, room, gift and rank codes, with
 * no logic. Some values recur across groups: 1100 is in four arrays, and pairWithExtraCodes is
 * pairCodes plus 1000.
 */
package com.prilelor.livevoice.ui.base.codes;

public class EventCodes {

	public static final int messageCodes[]={
		11,
		1,
		2,
		0,
		4,
		103,
		5,
		6,
		7,
		8,
		9,
		10,
		12,
		13,
		118,
		127,
		128,
		130,
		131,
		132,
		133,
		134,
		135,
		136,
		137,
		138,
		139,
		140,
		141,
		3,
		146,
		145,
		147,
		149,
		151,
		153,
		154,
	};

	public static final int pairCodes[]={
		2,
		1100,
	};
	/**
	 * Same two codes as pairCodes, in the same order, followed by 1000.
	 */
	public static final int pairWithExtraCodes[]={
		2,
		1100,
		1000
	};

	public static final int listCodes[]={
			101,
			100,
			102,
			1100,
			103,
			104,
			105
	};

	public static final int roomCodes[]={
			200,
			201,
			202,
			1100,
	};

	public static final int giftCodes[] = {
			310,
			311,
			315,
	};
	public static final int rankCodes[] = {
			313,
			314,
	};
}
