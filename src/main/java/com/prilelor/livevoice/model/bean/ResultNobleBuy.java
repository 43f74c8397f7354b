package com.prilelor.livevoice.model.bean;

/**
 * The answer to a noble purchase; the page reads only its code and message.
 */
public class ResultNobleBuy {
}
