/*
 * A plain, mutable holder of one message text.
 */
package ads.tasks;

/**
 * One message of a shayari category.
 */
public class SmsItem {
    public String text;
}
