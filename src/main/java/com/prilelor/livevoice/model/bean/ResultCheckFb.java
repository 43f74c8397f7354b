package com.prilelor.livevoice.model.bean;

/** The answer of /common/checkFb (CommonFunApiImpl.checkFb), whose fields no caller reads. */
public class ResultCheckFb {
}
