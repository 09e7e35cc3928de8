/*
 * Final class with no members, named for the drawable resource group.
 */
package com.priledor.ocrlib;

public final class R$drawable {
}
