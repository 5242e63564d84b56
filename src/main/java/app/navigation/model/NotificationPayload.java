/*
 * Plain mutable bean whose three strings start null and change only through their setters.
 * ActivityLauncher.navigate reads all three, turning the value into the view intent's data URI and
 * the name and type into extras.
 */
package app.navigation.model;

/**
 * Where a tapped notification leads: ActivityLauncher opens its value, with its name and type as
 * extras.
 */
public final class NotificationPayload {

    private String name;
    private String type;
    private String value;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
