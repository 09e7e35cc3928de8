/*
 * Immutable value holding an ad provider's type, class path and description, where the description
 * can default to the class path through the constructor's defaults mask. Equality and hashing
 * cover all three fields, so two entries match only when type, path and description all agree.
 */
package app.adprovider;

import androidx.activity.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class AdProviderEntity {
    public final String providerType;
    public final String classPath;
    public final String desc;

    /**
     * desc is classPath when bit 4 of the defaults mask is set, otherwise the desc argument,
     * which goes to checkNotNullParameter.
     */
    public AdProviderEntity(String providerType, String classPath, String desc, int defaultsMask) {
        String resolvedDesc;
        // the third bit of the defaults mask makes desc fall back to classPath
        if ((defaultsMask & 4) != 0) {
            resolvedDesc = classPath;
        } else {
            resolvedDesc = desc;
        }
        // The check runs on the resolved value, so a null desc argument passes whenever the mask
        // makes it fall back to a non-null classPath.
        Intrinsics.checkNotNullParameter(resolvedDesc, "desc");
        this.providerType = providerType;
        this.classPath = classPath;
        this.desc = resolvedDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdProviderEntity)) {
            return false;
        }
        AdProviderEntity other = (AdProviderEntity) o;
        if (!Intrinsics.areEqual(providerType, other.providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(classPath, other.classPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as 31 * (31 * hash(providerType) + hash(classPath)) + hash(desc); every
        // field is dereferenced here, so all three must be non-null, whereas equals tolerates
        // nulls.
        int result = providerType.hashCode() * 31;
        int result1 = (classPath.hashCode() + result) * 31;
        return desc.hashCode() + result1;
    }

    @Override
    public String toString() {
        return androidx.appcompat.graphics.drawable.ScaleMath.appendAll(StringBuilders.startingWith("AdProviderEntity(providerType=").append(providerType)
                .append(", classPath='").append(classPath).append("', desc='"), desc, "')");
    }
}
