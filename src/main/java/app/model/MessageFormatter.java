/*
 * Fills each %s in a template with the next argument's string form, without letting a failing
 * toString() abort the formatting. Arguments are first converted to strings, then consumed left to
 * right against placeholders. Leftover arguments go into a bracketed list, and placeholders with
 * no argument left remain as literal %s.
 */
package app.model;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class MessageFormatter {
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        int i = 0;
        int argIndex = 0;
        int length;
        // A null template or argument array is formatted as its text, as String.valueOf would.
        template = String.valueOf(template);
        if (args == null) {
            // A null array thus becomes a single argument, and the output shows that marker text
            // in its place.
            args = new Object[]{"(Object[])null"};
        }
        // Turn every argument into a string; a failing toString() is replaced by a description of the failure.
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectName = androidx.activity.result.FloatDisplayHeight.concat(obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    obj = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // Writes the string back into the argument array itself, so a caller passing an
            // explicit array sees strings in it afterwards.
            args[i] = obj;
            i++;
        }
        int templateLength = template.length();
        // Capacity assumes about 16 characters per argument; it is only a starting size and the
        // builder grows as needed.
        StringBuilder builder = new StringBuilder((length * 16) + templateLength);
        i = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int index = template.indexOf("%s", i);
            if (-1 == index) {
                break;
            }
            builder.append(template, i, index);
            builder.append(args[argIndex]);
            // Skips the two characters of %s. Example: "a %s b %s" with one argument 1 gives "a 1
            // b %s".
            i = index + 2;
            argIndex++;
        }
        // Example: with "x" and arguments 1 and 2, no placeholder matches and the result is "x [1,
        // 2]".
        builder.append(template, i, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int extra = argIndex + 1; extra < args.length; extra++) {
                builder.append(", ");
                builder.append(args[extra]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
