package com.belvevex.calligraphy.dictionary;

import static com.belvevex.calligraphy.dictionary.DictionaryScreen.*;
import static org.junit.Assert.assertEquals;

import com.belvevex.calligraphy.dictionary.bean.DicWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Looking up characters: the character row, the style tabs and the two dictionaries. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DictionarySearchTest {

    private DictionaryFragment dictionary;

    @Before
    public void start() {
        bootAndLogIn();
        dictionary = open();
    }

    @Test
    public void searchShowsEachCharacterAndTheStylesOfTheFirst() {
        search(dictionary, "山水");
        until("the character row", () -> dictionary.wordItems.size() == 2);
        assertEquals("山", ((DicWord) dictionary.wordItems.get(0)).getClearTxt());
        until("the style groups", () -> dictionary.wordsPagerAdapter.groups.size() == 5);
        assertEquals(5, dictionary.mDicPagerTab.getTabCount());
        assertEquals("楷书", dictionary.mDicPagerTab.getTabAt(0).getText().toString());
    }
}
