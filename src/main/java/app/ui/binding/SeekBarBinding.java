/*
 * Binds the seek bar item layout, a LinearLayout root holding a seek bar and a text label, into an
 * object with typed references; inflate always ends in bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class SeekBarBinding {
	@NonNull
	public final AppCompatSeekBar seekBar;

	@NonNull
	public final RobotoRegularTextView label;

	@NonNull
	private final LinearLayout rootView;

	private SeekBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar seekBar,
	                       @NonNull RobotoRegularTextView label) {
		this.rootView = rootView;
		this.seekBar = seekBar;
		this.label = label;
	}

	@NonNull
	public static SeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                     boolean attachToParent) {
		// The parent, if any, supplies layout parameters only; attaching happens on the next line,
		// so parent must be non-null when attachToParent is true.
		View root = inflater.inflate(LayoutIds.seek_bar_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SeekBarBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			// The seek bar is checked before the label, so if both are absent the message names
			// seek_bar.
			id = ResourceIds.seek_bar;
			AppCompatSeekBar seekBar = ViewFinder.findChild(rootView, id);
			if (seekBar == null) {
				break missingId;
			}

			id = ResourceIds.seek_label;
			RobotoRegularTextView label = ViewFinder.findChild(rootView, id);
			if (label == null) {
				break missingId;
			}

			return new SeekBarBinding((LinearLayout) rootView, seekBar, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
