package com.prilelor.livevoice.model.activerank;

/**
 * The top rows of an activity ranking (/ranking/rankItemMessage with a type); no built screen
 * reads it yet.
 */
public class ActiveRankTopResult {
}
