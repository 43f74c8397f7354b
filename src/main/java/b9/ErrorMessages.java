/*
 * Resource ids of the error texts that the base model shows.
 */
package b9;

import com.prilelor.mamu.lite.R;

public class ErrorMessages {
    /** Shown by ModuleItemBase when an operation fails without a message of its own. */
    public static final int defaultError = R.string.defaultError;
}
