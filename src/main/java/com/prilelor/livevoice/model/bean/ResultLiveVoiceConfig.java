package com.prilelor.livevoice.model.bean;

/** The live-voice configuration answer (CommonFunApiImpl), whose fields no caller reads. */
public class ResultLiveVoiceConfig {
}
