package com.evtator.dingzhi.xiaoniidingzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void startsOnTheHomeScreenWithItsTabsAndServedContent() {
        MainActivity main = launch(MainActivity.class);

        assertEquals("精选", text(main.findViewById(R.id.main_tab1), R.id.tab_txt));
        assertEquals("定制", text(main.findViewById(R.id.main_tab2), R.id.tab_txt));
        assertEquals("我的", text(main.findViewById(R.id.main_tab3), R.id.tab_txt));
        List<String> shown = texts(main);
        System.out.println(shown);
        assertTrue(shown.toString(), shown.size() > 10);
    }
}
