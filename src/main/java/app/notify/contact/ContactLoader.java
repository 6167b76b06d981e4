/*
 * Thread that runs ContactCache.loadContacts once on the given cache. Any exception is caught and
 * printed, so a failed query ends the thread quietly.
 */
package app.notify.contact;

/** Background thread that populates {@link ContactCache}. */
public class ContactLoader extends Thread {

    public final ContactCache contacts;

    public ContactLoader(ContactCache contacts) {
        super();
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            ContactCache.loadContacts(contacts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
