package com.prilelor.livevoice.model.blockPuzzle;

/**
 * The answer of the block-puzzle captcha request (CommonFunApiImpl.postCaptcha); no screen reads its
 * fields.
 */
public class CaptchaGetIt {
}
