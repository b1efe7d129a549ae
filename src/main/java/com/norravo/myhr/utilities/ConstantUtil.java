/*
 * Static helpers shared by the whole app: a shared SP and AppDatabase set up by init, a temp-file
 * maker for camera images, a bitmap loader that scales and turns a photo to fit an ImageView, and
 * a lookup that saves a request's start date into preferences. init must run before getStartDate,
 * getSp or getAppDatabase, because the static fields stay null until it does. setSp can replace
 * the shared SP after that.
 */
package com.norravo.myhr.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.widget.ImageView;

import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.entity.access.OpenLockPostingRequestAccessItem;
import com.norravo.myhr.sp.SP;

import java.io.File;
import java.io.IOException;

public class ConstantUtil {

    static SP sp;
    static AppDatabase appDatabase;
    public static final String pathname = "sdcard/myHR";

    public static void init(Context context){
        sp = new SP(context);
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    public static File createImageFile() throws IOException {
        // Create an image file name
        File storageDir = new File(pathname);

        // mkdir makes only the last folder, and its result is not checked. If the folder is still
        // missing, createTempFile throws IOException.
        if (!storageDir.exists()){
            storageDir.mkdir();
        }

        // createTempFile puts a generated part between the prefix and the suffix, so each call
        // gives a new empty file.
        File imageFile = File.createTempFile(
                "cmstempimage",  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return imageFile;
    }

    public static Bitmap getMyPicture(ImageView mImageView,String  currentPhotoPath) {
        // Get the dimensions of the View
        int targetW = mImageView.getWidth();
        // Both view sizes must be nonzero, so the view has to be laid out before this runs.
        int targetH = mImageView.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        // scaleFactor is the smaller of the two integer ratios, so the result still fills the
        // view. For example, a 4000x3000 photo in a 1000x1000 view gives min(4, 3) = 3. A factor
        // of 1 or less means no subsampling.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);

        // Returns null when the file is missing or cannot be decoded.
        if(bitmap == null)  {
            return null;
        }

        Matrix matrix = null;

        try {
            ExifInterface ei = new ExifInterface(currentPhotoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Log.d("EXIF", "Exif: " + orientation);
            matrix = new Matrix();
            // Only these three orientation values turn the image. Any other value leaves the
            // matrix as identity.
            if (orientation == 6) {
                matrix.postRotate(90);
            }
            else if (orientation == 3) {
                matrix.postRotate(180);
            }
            else if (orientation == 8) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            // On a read error the matrix stays null, and createBitmap then applies no transform.
            e.printStackTrace();
        }
        // filter true smooths the pixels when the image is rotated.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Looks up a stored request by its id and saves the part of its start date before the first T,
     * which DatePicker later reads as the earliest day it allows. A value like yyyy-MM-ddThh:mm:ss
     * keeps yyyy-MM-dd, and a value with no T is kept whole.
     */
    public static void getStartDate(String currentRequestId) {
        OpenLockPostingRequestAccessItem openLockPostingRequestAccessItem = null;
        openLockPostingRequestAccessItem = appDatabase.openLockPostingRequestAccessItemDao().getOneRequest(currentRequestId);
        Log.d("Alex",openLockPostingRequestAccessItem.getStartDate());
        sp.setStartDate(openLockPostingRequestAccessItem.getStartDate().toString().split("T")[0]);

    }

    public static SP getSp() {
        return sp;
    }

    public static void setSp(SP sp) {
        ConstantUtil.sp = sp;
    }

    public static AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
