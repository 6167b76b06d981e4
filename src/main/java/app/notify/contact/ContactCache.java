/*
 * Address-book snapshot that maps each display name to its list of phone numbers. loadContacts
 * fills it from the Contacts provider, and ContactLoader runs that on a background thread.
 * findContactName scans the entries and compares numbers with PhoneNumberUtils.compare. Until
 * loading has added a matching entry, lookups return an empty string.
 */
package app.notify.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import app.ble.util.Logger;
import app.text.util.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;

/** Address-book snapshot used to resolve phone numbers to display names. */
public class ContactCache {

    public static ContactCache instance;

    public Context context;
    public HashMap<String, ArrayList<String>> contactNames = new HashMap<>();

    /** Fills the cache from the Contacts provider. */
    public static void loadContacts(ContactCache cache) {
        // The context field must be set before loading.
        ContentResolver resolver = cache.context.getContentResolver();
        // Contacts come back sorted by display name in the locale's collation order.
        Cursor c = resolver.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null,
                "display_name COLLATE LOCALIZED ASC");
        // With an empty provider the loop is skipped and the map stays as it was.
        if (c.moveToFirst()) {
            int idCol = c.getColumnIndex(ContactsContract.Contacts._ID);
            int nameCol = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                String id = c.getString(idCol);
                String name = c.getString(nameCol);
                // Only contacts flagged as having phone numbers trigger the per-contact phone
                // query below.
                int hasPhone = c.getInt(
                        c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                ArrayList<String> nums = new ArrayList<String>();
                if (hasPhone > 0) {
                    // Selects the phone rows belonging to this contact id.
                    Cursor phone = cache.context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            TextHelper.concatTwo("contact_id = ", id),
                            null, null);
                    if (phone.moveToFirst()) {
                        do {
                            // The column data1 holds the phone number in Phone rows.
                            String n = phone.getString(phone.getColumnIndex("data1"));
                            phone.getString(phone.getColumnIndex("data2"));
                            nums.add(n);
                        } while (phone.moveToNext());
                    }
                    Logger.logInfo("getAllContacts  disPlayName: " + name
                            + ", numbers :" + nums);
                    // Contacts with no numbers or an empty name are skipped. When two contacts
                    // share a name, the later one's list replaces the earlier one's.
                    if (nums.size() > 0 && !TextUtils.isEmpty(name)) {
                        cache.contactNames.put(name, nums);
                    }
                    phone.close();
                }
            } while (c.moveToNext());
        }
        c.close();
    }

    public static ContactCache getInstance() {
        if (instance == null) {
            instance = new ContactCache();
        }
        return instance;
    }

    /** Resolves {@code number} to a display name, or empty string if unknown. */
    public String findContactName(String number) {
        // HashMap iteration order is unspecified, so if a number belongs to several names, any one
        // of them may be returned.
        for (String name : contactNames.keySet()) {
            for (String candidate : contactNames.get(name)) {
                if (PhoneNumberUtils.compare(candidate, number)) {
                    return name;
                }
            }
        }
        // An empty string, not null, signals that no contact matched.
        return "";
    }
}
