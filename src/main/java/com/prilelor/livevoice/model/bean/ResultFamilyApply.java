package com.prilelor.livevoice.model.bean;

/** The answer of /family/approve/get (the state of the user's application to a family); nothing reads its fields. */
public class ResultFamilyApply {
}
