package com.prilelor.livevoice.model.game.pk;

/**
 * A room found for a PK invitation (CommonLiveApiImpl.searchPkRoom, recommendPkRoom); no screen reads
 * its fields.
 */
public class PkInvite {
}
