/*
 * Builds and shows DeathClock, draws its decor view into a bitmap of the same size, writes that
 * bitmap as a PNG and prints the absolute path.
 */
package telrilio.deathclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts DeathClock as the launcher does and saves a picture of its window under target/. Plain
 * mvn test leaves it out; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDeathClock {

	@Test
	public void start() throws Exception {
		DeathClock activity = Robolectric.buildActivity(DeathClock.class).setup().visible().get();
		View window = activity.getWindow().getDecorView();
		// The size comes from the layout done by visible(); a zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/deathclock.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect on the file.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("DeathClock's window: " + file);
	}
}
