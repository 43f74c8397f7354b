package com.prilelor.livevoice.model.bean;

/**
 * The answer of the splash request (CommonLiveApiImpl.getSplashInfo); no screen reads its fields.
 */
public class ResultSplashInfo {
}
