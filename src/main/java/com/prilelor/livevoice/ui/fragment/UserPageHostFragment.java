/*
 * Embeds a user page fragment from another module into the moment_fragment container, using the
 * room id from the arguments as that fragment's mUid. The child is created by reflection and its
 * mUid and mInit fields are set directly. If the class or either field is missing, the error is
 * logged and the empty host view is returned.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.DebugLog;

import app.res.R;

import java.lang.reflect.Field;

public class UserPageHostFragment extends BaseFragment{

    /**
     * The room id is stored under args_room_id and later becomes the child fragment's mUid.
     */
    public static UserPageHostFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("args_room_id", roomId);
        UserPageHostFragment fragment = new UserPageHostFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.host_fragment_user_page, null, false);
        roomId = getArguments().getString("args_room_id");

        try {

            // The user page fragment lives in another module, so it is created by reflection.
            Class companyResourceClass = Class.forName("com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage");
            // newInstance needs an accessible no-argument constructor, otherwise the catch block
            // handles the failure.
            Object companyReseource = companyResourceClass.newInstance();
            Field field = companyResourceClass.getDeclaredField("mUid");
            field.setAccessible(true);
            field.set(companyReseource, roomId);
            Field field1 = companyResourceClass.getDeclaredField("mInit");
            field1.setAccessible(true);
            field1.set(companyReseource, true);
            // commitAllowingStateLoss lets the add go through even after state has been saved, but
            // the child may then be lost when the state is restored.
            getChildFragmentManager().beginTransaction().add(R.id.moment_fragment, (Fragment) companyReseource).commitAllowingStateLoss();
        } catch (Exception e) {
            DebugLog.logError("FragmentMomentUserPage met an error:" + e.getMessage());
            e.printStackTrace();
        }
        return view;
    }
}
