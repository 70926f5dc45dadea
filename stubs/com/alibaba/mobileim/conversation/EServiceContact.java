/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served: a
 * customer-service contact (its account id and its group id) to open a chat with.
 */
package com.alibaba.mobileim.conversation;

public class EServiceContact {

    private final String contactId;
    private final int groupId;

    public EServiceContact(String contactId, int groupId) {
        this.contactId = contactId;
        this.groupId = groupId;
    }

    public String getContactId() {
        return contactId;
    }

    public int getGroupId() {
        return groupId;
    }
}
