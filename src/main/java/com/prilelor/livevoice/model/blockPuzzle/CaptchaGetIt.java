package com.prilelor.livevoice.model.blockPuzzle;

/** The answer of the slider captcha request (CommonFunApiImpl.postCaptcha), whose fields no caller reads. */
public class CaptchaGetIt {
}
