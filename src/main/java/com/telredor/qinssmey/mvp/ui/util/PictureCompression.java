package com.telredor.qinssmey.mvp.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.EventBusEntity.ImageEvent;
import com.telredor.qinssmey.app.util.EventUtil;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shrinks a picked picture and uploads it. Each finished upload posts an ImageEvent with the
 * stored address and the uploaded size; a failure only shows a toast.
 */
public class PictureCompression {

    /**
     * Longest side of the uploaded picture, in pixels (at most).
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Decodes, compresses and uploads the picture at path into the given bucket, all off the main
     * thread. The event is posted on the main thread.
     */
    public void imageZoom(final String path, final String bucket) {
        Observable.fromCallable(new Callable<Compressed>() {
            @Override
            public Compressed call() throws Exception {
                return compress(path);
            }
        }).flatMap(new Function<Compressed, ObservableSource<ImageEvent>>() {
            @Override
            public ObservableSource<ImageEvent> apply(final Compressed image) throws Exception {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), image.bytes);
                return BaseAppliction.getRetrofit().create(ApiUrls.UploadImage.class)
                        .upload(bucket, body)
                        .map(new Function<String, ImageEvent>() {
                            @Override
                            public ImageEvent apply(String key) throws Exception {
                                return new ImageEvent(key, String.valueOf(image.width), String.valueOf(image.height));
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ImageEvent imageEvent) {
                        EventUtil.post(imageEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Decodes the file scaled down by a power of two until the long side is at most MAX_SIDE, then
     * encodes it as JPEG.
     */
    private Compressed compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        Compressed image = new Compressed(out.toByteArray(), bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        return image;
    }

    private static class Compressed {
        final byte[] bytes;
        final int width;
        final int height;

        Compressed(byte[] bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
        }
    }
}
