package com.prilelor.livevoice.model.bean;

/**
 * The daily task texts of the newer endpoint; no screen reads them yet.
 */
public class ResultDailyTaskNew {
}
