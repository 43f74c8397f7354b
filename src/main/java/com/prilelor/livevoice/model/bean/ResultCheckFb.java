package com.prilelor.livevoice.model.bean;

/**
 * The answer of CommonFunApiImpl's request for it; no screen reads its fields.
 */
public class ResultCheckFb {
}
