/*
 * Drives the picture browser from the index page through the six section screens to the grid of a
 * collection, against the local feed server. Each test creates its activities anew via
 * AppTestSupport, which runs the main looper until rows appear. The h800dp qualifier fixes the
 * screen height, and that height limits how many rows are laid out as children for rowTexts to
 * read. State passes from a tap to the grid through static fields: TVShowsCollection's range and
 * MyAdapterFirstPage.strDesc.
 */
package com.belvavik.belvavik.belvavik.mrd;

import static com.belvavik.belvavik.belvavik.AppTestSupport.bitmapWidth;
import static com.belvavik.belvavik.belvavik.AppTestSupport.list;
import static com.belvavik.belvavik.belvavik.AppTestSupport.nextStartedActivity;
import static com.belvavik.belvavik.belvavik.AppTestSupport.openGrid;
import static com.belvavik.belvavik.belvavik.AppTestSupport.openSummerFashionGrid;
import static com.belvavik.belvavik.belvavik.AppTestSupport.rowTexts;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startFeedServer;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startList;
import static com.belvavik.belvavik.belvavik.AppTestSupport.tapHead;
import static com.belvavik.belvavik.belvavik.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ImageView;

import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.FestivalMehndiDesigns;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.FestivalRangoliDesigns;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityActress;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityFashion;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityFestivalWishes;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityQuotes;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MyAdapterFirstPage;
import com.belvavik.belvavik.belvavik.mrd.IndexPage.MainActivityIndexPage;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.TVShowsCollection;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class BrowseTest {

    /**
     * This order matches index rows 0 to 5, and the row-tap test relies on it to map each row to
     * its section.
     */
    private static final List<Class<? extends Activity>> SECTIONS = Arrays.asList(MainActivityFashion.class,
            FestivalMehndiDesigns.class, FestivalRangoliDesigns.class, MainActivityQuotes.class,
            MainActivityActress.class, MainActivityFestivalWishes.class);

    @Before
    public void setUp() throws Exception {
        // AppTestSupport keeps the server in a static field and starts it only once, so calling
        // this before every test is cheap.
        startFeedServer();
    }

    @Test
    public void indexPageListsTheCategoriesOfItsFeed() throws Exception {
        Activity index = startList(MainActivityIndexPage.class, null);
        // startList waits for just one row, so this also waits until all seven categories are laid
        // out before their texts are read.
        waitUntil(() -> list(index).getChildCount() == 7);
        assertEquals(Arrays.asList("Fashion", "Mehndi Designs", "Rangoli Designs", "Quotes and Jokes",
                "Actress Photos", "Festival Wishes", "Birds Wallpapers"), rowTexts(index, R.id.textViewHead));
    }

    @Test
    public void indexRowsZeroToFiveOpenTheSectionsInOrderAndLaterRowsNothing() throws Exception {
        Activity index = startList(MainActivityIndexPage.class, null);
        waitUntil(() -> list(index).getChildCount() == 7);
        for (int row = 0; row < 7; row++) {
            // Each click goes to the row's linearLayout. nextStartedActivity removes one queued
            // intent, so each check sees only what this tap started.
            list(index).getChildAt(row).findViewById(R.id.linearLayout).performClick();
            if (row < 6) {
                assertEquals(SECTIONS.get(row).getName(), nextStartedActivity().getComponent().getClassName());
            } else {
                // The seventh row, "Birds Wallpapers", has no section, so tapping it starts
                // nothing.
                assertNull(nextStartedActivity());
            }
        }
    }

    @Test
    public void eachSectionListsTheHeadsOfItsOwnFeed() throws Exception {
        List<String> firstHeads = Arrays.asList("Summer Fashion", "Hand Mehndi Designs", "Diwali Rangoli",
                "Marathi Jokes - 5", "Actress Photos", "Festival Wishes");
        for (int i = 0; i < SECTIONS.size(); i++) {
            // Each section is started anew and only its first laid-out head is compared, which is
            // enough to tell the six feeds apart.
            assertEquals(firstHeads.get(i), rowTexts(startList(SECTIONS.get(i), null), R.id.textViewHead).get(0));
        }
    }

    @Test
    public void aCollectionTapSetsTheRangeFromItsTitleAndOpensTheGrid() throws Exception {
        Activity quotes = startList(MainActivityQuotes.class, null);
        String[] heads = {"Marathi Jokes - 5", "Quotes Collection - 10", "Good Morning Quotes"};
        // Each tap overwrites the static range fields, so they are checked right after each tap,
        // before the next one.
        int[][] ranges = {{1466, 4708}, {10001, 20000}, {0, 25000}};
        for (int i = 0; i < heads.length; i++) {
            tapHead(quotes, heads[i]);
            assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
            assertEquals(ranges[i][0], TVShowsCollection.startingValOfCatlog);
            assertEquals(ranges[i][1], TVShowsCollection.endingValOfCatlog);
        }
        // strDesc keeps the desc of the last tapped row, which here is "Good Morning Quotes".
        assertEquals("http://hairstyles-data.example/images/quotes/morning", MyAdapterFirstPage.strDesc);
    }

    @Test
    public void gridNumbersItsCellsFromTheRangeStartAndLoadsEachCellsImage() throws Exception {
        // Cells are numbered from the range start: this collection starts at 1466, so the first
        // three cells read 1466, 1467 and 1468. Only three are compared because more cells may be
        // laid out.
        assertEquals(Arrays.asList("1466", "1467", "1468"),
                rowTexts(openGrid(MainActivityQuotes.class, "Marathi Jokes - 5"), R.id.nameTxt).subList(0, 3));

        MainActivity grid = openSummerFashionGrid();
        assertEquals(Arrays.asList("0", "1", "2"), rowTexts(grid, R.id.nameTxt).subList(0, 3));
        // The stand-in's summer(N).jpg is 16 + N pixels wide.
        for (int cell = 0; cell < 3; cell++) {
            // While the grid is at its top, child n is cell n.
            ImageView image = list(grid).getChildAt(cell).findViewById(R.id.movieImage);
            int width = 16 + cell;
            // Picasso loads images asynchronously, so the test waits until each cell's drawable is
            // a bitmap of the expected width; for cell 2 that is 18 pixels. A fresh local width
            // per loop lets the lambda capture it.
            waitUntil(() -> bitmapWidth(image.getDrawable()) == width);
        }
    }
}
