package com.prilelor.livevoice.model.bean;

/** The answer of /family/get-level-credit (a family's level and credit); nothing reads its fields. */
public class ItemFamilyLevel {
}
