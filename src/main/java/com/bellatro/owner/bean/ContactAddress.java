package com.bellatro.owner.bean;

/**
 * A contact from the address book.
 */
public class ContactAddress {
}
