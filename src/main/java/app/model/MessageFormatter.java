package app.model;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class MessageFormatter {
    public static String lenientFormat(@CheckForNull String str, @CheckForNull Object... objArr) {
        int i = 0;
        int i2 = 0;
        int length;
        // A null template or argument array is formatted as its text, as String.valueOf would.
        str = String.valueOf(str);
        if (objArr == null) {
            objArr = new Object[]{"(Object[])null"};
        }
        // Turn every argument into a string; a failing toString() is replaced by a description of the failure.
        while (true) {
            length = objArr.length;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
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
            objArr[i] = obj;
            i++;
        }
        int length2 = str.length();
        StringBuilder stringBuilder4 = new StringBuilder((length * 16) + length2);
        i = 0;
        int argCount;
        while (true) {
            argCount = objArr.length;
            if (i2 >= argCount) {
                break;
            }
            int index = str.indexOf("%s", i);
            if (-1 == index) {
                break;
            }
            stringBuilder4.append(str, i, index);
            stringBuilder4.append(objArr[i2]);
            i = index + 2;
            i2++;
        }
        stringBuilder4.append(str, i, str.length());
        // Arguments without a placeholder are appended in brackets.
        if (i2 < argCount) {
            stringBuilder4.append(" [");
            stringBuilder4.append(objArr[i2]);
            for (int i3 = i2 + 1; i3 < objArr.length; i3++) {
                stringBuilder4.append(", ");
                stringBuilder4.append(objArr[i3]);
            }
            stringBuilder4.append(']');
        }
        return stringBuilder4.toString();
    }
}
