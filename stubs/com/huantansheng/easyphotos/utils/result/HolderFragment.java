// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the headless fragment that
// starts the album and hands its answer to the callback.
package com.huantansheng.easyphotos.utils.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public final class HolderFragment extends Fragment {
    private Intent intent;
    private SelectCallback callback;
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onResult);

    public static void start(FragmentActivity activity, Intent intent, SelectCallback callback) {
        HolderFragment fragment = new HolderFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher.launch(intent);
    }

    private void onResult(ActivityResult result) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(data.getStringExtra(EasyPhotosActivity.EXTRA_NAME), data.getData(),
                    data.getStringExtra(EasyPhotosActivity.EXTRA_PATH)));
            // isOriginal is always false here. The library passes whether the user chose the
            // original-picture option.
            callback.onResult(photos, false);
        } else {
            callback.onCancel();
        }
    }
}
