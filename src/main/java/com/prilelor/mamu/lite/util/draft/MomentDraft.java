package com.prilelor.mamu.lite.util.draft;

import java.io.Serializable;

/**
 * Saved moment draft, read from the draft JSON file.
 */
public class MomentDraft implements Serializable {
}
