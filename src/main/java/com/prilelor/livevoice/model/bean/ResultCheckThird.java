package com.prilelor.livevoice.model.bean;

/** The answer of the third-party account check (CommonFunApiImpl), whose fields no caller reads. */
public class ResultCheckThird {
}
