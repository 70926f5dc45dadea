package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.nio.charset.Charset;

/**
 * One row of the address book screen: a phone contact joined with what ADDRESSBOOK answered for
 * its number (Item1..Item4, see AddressBooksBean.DataBean). Built on the phone, never parsed.
 * Rows sort by their header word, the A-Z letter of the index bar, with "#" last.
 */
public class CustomAddressBookBean implements Comparable<CustomAddressBookBean> {

    /**
     * The first GB2312 character of each pinyin initial. GB2312 orders its common characters
     * (rows 16-55) by pinyin, so a character's initial is that of the last boundary not above it.
     * No syllable starts with I, U or V.
     */
    private static final String INITIAL_BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int GB2312_COMMON_END = 0xD7FA;

    private String phone;
    /**
     * The contact's name; a contact without a name is given "#".
     */
    private String name;
    private String headerWord;
    private String Item1;
    private int Item2;
    private int Item3;
    private String Item4;

    public CustomAddressBookBean(String phone, String name, String item1, int item2, int item3, String item4) {
        this.phone = phone;
        this.name = name;
        this.headerWord = headerWordOf(name);
        this.Item1 = item1;
        this.Item2 = item2;
        this.Item3 = item3;
        this.Item4 = item4;
    }

    /**
     * The upper-case first letter of the name, or of the pinyin of its first Chinese character;
     * "#" for anything else.
     */
    private static String headerWordOf(String name) {
        if (name == null || name.length() == 0) {
            return "#";
        }
        char c = name.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        int code = gb2312Code(c);
        if (code < gb2312Code(INITIAL_BOUNDS.charAt(0)) || code >= GB2312_COMMON_END) {
            return "#";
        }
        for (int i = INITIAL_BOUNDS.length() - 1; i >= 0; i--) {
            if (code >= gb2312Code(INITIAL_BOUNDS.charAt(i))) {
                return String.valueOf(INITIALS.charAt(i));
            }
        }
        return "#";
    }

    /**
     * The two-byte GB2312 code of a character, or -1 when GB2312 has no such character.
     */
    private static int gb2312Code(char c) {
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) {
            return -1;
        }
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }

    @Override
    public int compareTo(CustomAddressBookBean other) {
        boolean hash = "#".equals(headerWord);
        boolean otherHash = "#".equals(other.headerWord);
        if (hash != otherHash) {
            return hash ? 1 : -1;
        }
        int byWord = headerWord.compareTo(other.headerWord);
        if (byWord != 0) {
            return byWord;
        }
        return name.compareTo(other.name);
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    public String getItem1() {
        return Item1;
    }

    public int getItem2() {
        return Item2;
    }

    public int getItem3() {
        return Item3;
    }

    public String getItem4() {
        return Item4;
    }
}
