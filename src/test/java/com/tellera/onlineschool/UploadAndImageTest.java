/*
 * Robolectric tests that upload generated PNGs through MyApi to the local SchoolApiServer and load
 * them back with GlideUtils. Each test checks the colour an ImageView ends up showing. Every test
 * starts or reuses the one server and tears Glide down afterwards.
 */
package com.tellera.onlineschool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.jiangjun.library.presenter.BasePresenter;
import com.tellera.onlineschool.api.MyApi;
import com.tellera.onlineschool.ui.my.model.UploadFile;
import com.tellera.onlineschool.utils.GlideUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class UploadAndImageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // start reuses the server if one is already running, so calling it before every test is
        // cheap.
        TestServer.start(context);
    }

    @After
    public void tearDown() {
        // Drops the Glide singleton so the next test builds its own instead of reusing this one's
        // state.
        Glide.tearDown();
    }

    private String upload(MyApi api, int color) {
        // A one-colour 48x48 picture, so the centre pixel tells which file came back.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Sent as multipart field "file" named head.png; toBlocking().single() waits for exactly
        // one reply.
        UploadFile reply = api.uploadUserHeadPic(MultipartBody.Part.createFormData("file", "head.png",
                RequestBody.create(MediaType.get("image/png"), png.toByteArray()))).toBlocking().single();
        assertEquals(BasePresenter.SUCCESS, reply.code);
        return reply.data;
    }

    /** Waits until Glide's request for the view has ended and gives the colour at the image's centre. */
    private static int shown(ImageView view) throws InterruptedException {
        // Glide's view target stores its request under this tag; the wait ends when the request
        // has finished or failed.
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        TestServer.waitFor(() -> !request.isRunning());
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private ImageView imageView() {
        ImageView view = new ImageView(context);
        view.layout(0, 0, 48, 48);//the size of the pictures, so that Glide does not scale them
        return view;
    }

    @Test
    public void uploadedPicturesAreStoredApartAndShowFromTheirPlaces() throws Exception {
        MyApi api = MyApi.create(context);
        String red = upload(api, Color.RED);
        String green = upload(api, Color.GREEN);
        // Different addresses show that the two files are stored apart.
        assertNotEquals(red, green);
        ImageView view = imageView();
        // shoucang is the fallback here; loadIMG1 below takes no fallback.
        GlideUtils.loadIMG(context, view, red, R.drawable.shoucang);
        assertEquals(Color.RED, shown(view));
        view = imageView();
        GlideUtils.loadIMG1(context, view, green);
        assertEquals(Color.GREEN, shown(view));
    }

    @Test
    public void aBadAddressShowsTheDefaultImage() throws Exception {
        ImageView view = imageView();
        GlideUtils.loadIMG(context, view, context.getString(R.string.base_url) + "files/none", R.drawable.shoucang);
        // A missing file falls back to shoucang. These are the same centre colours that
        // MakeQuestionActivityTest names NOT_COLLECTED and COLLECTED.
        assertEquals(0xFF9E9E9E, shown(view));
        view = imageView();
        GlideUtils.loadIMG(context, view, R.drawable.shoucanged);
        assertEquals(0xFFFF9800, shown(view));
    }
}
