// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the album screen, a grid of
// the device's images from MediaStore; a tap returns that image.
package com.huantansheng.easyphotos.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_NAME = "extra_name";
    private static final int SPAN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Images are read on the main thread into one flat list. The library loads them on another
        // thread and groups them into albums.
        List<Photo> photos = queryPhotos();
        int size = getResources().getDisplayMetrics().widthPixels / SPAN;
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Photo photo = photos.get(position);
                Setting.imageEngine.loadPhoto(EasyPhotosActivity.this, photo.uri, (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> onPhotoPicked(photo));
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        setContentView(recyclerView);
    }

    /**
     * The device's images, newest first.
     */
    private List<Photo> queryPhotos() {
        List<Photo> photos = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
                photos.add(new Photo(cursor.getString(1), uri, cursor.getString(2)));
            }
        }
        return photos;
    }

    /**
     * A tap returns one image and closes the screen. The library instead marks picks up to the set
     * count and returns them from a done button.
     */
    private void onPhotoPicked(Photo photo) {
        Intent data = new Intent();
        data.setData(photo.uri);
        data.putExtra(EXTRA_NAME, photo.name);
        data.putExtra(EXTRA_PATH, photo.path);
        setResult(RESULT_OK, data);
        finish();
    }
}
