package com.prilelor.im.model.base;

/**
 * An image-and-text message, read by CustomIMBuilder.parseImageTextMessage.
 */
public class CustomImageText {
}
