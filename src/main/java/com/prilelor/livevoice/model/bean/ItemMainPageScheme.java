package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * One bottom tab of the home page scheme answer; no screen reads its fields.
 */
public class ItemMainPageScheme implements Serializable {

    private static final long serialVersionUID = 1L;
}
