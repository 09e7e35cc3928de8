/*
 * Checks the message model classes. Each numbered factory or selector must start its builder from
 * the right default message, and every message's own newBuilderForType must agree with it. The
 * file also checks dynamicMethod, the number filters, zig-zag decoding, lenient formatting and
 * BlockParcel parceling, as the assertions spell out. assertStartsFrom is the shared check that
 * all the builder tests lean on.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import app.model.AltProtoTypeSelector;
import app.model.BlockParcel;
import app.model.BuilderBase;
import app.model.BuilderFactory;
import app.model.CountBuilderSelector;
import app.model.DetailEntry;
import app.model.DetailedMessage;
import app.model.DrawEvent;
import app.model.ElementParcel;
import app.model.FlagBuilderSelector;
import app.model.EmptyMessageWrapper;
import app.model.EnumVerifier0To4;
import app.model.LabeledFloatMessage;
import app.model.ListBuilderSelector;
import app.model.MessageBuilderFactory;
import app.model.MessageFormatter;
import app.model.ModelBuilder;
import app.model.NestedListMessage;
import app.model.RecordBuilderSelector;
import app.model.Registry;
import app.model.SchemaInfo;
import app.model.SettingsBuilderSelector;
import app.model.StartEvent;
import app.model.ValueBuilderFactory;
import app.model.ValueBuilderSelector;
import app.model.WrappedMessage;
import app.model.ZigZagCodec;
import app.proto.BinaryStateFilter;
import app.proto.ConfigBuilder;
import app.proto.ConfigRecord;
import app.proto.FlagConfig;
import app.proto.FlagMessage;
import app.proto.ProtoFactory;
import app.proto.RequestMessage;
import app.proto.SettingsMessage;
import app.proto.StateValidator;
import app.proto.UpToTwoFilter;
import app.proto.ZeroOrTwoFilter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageModelTest {

    /**
     * Passes only if the builder holds that very default as defaultInstance and works on a
     * distinct instance of the same class. This keeps the shared default apart from the message
     * being built.
     */
    private static void assertStartsFrom(BuilderBase builder, Object defaultInstance) {
        assertSame(defaultInstance, builder.defaultInstance);
        assertSame(defaultInstance.getClass(), builder.instance.getClass());
        assertNotSame(defaultInstance, builder.instance);
    }

    @Test
    public void eachNumberNamesTheDefaultItsBuilderStartsFrom() {
        // Different selector numbers on the same factory give different message types, as each
        // pair here shows.
        assertStartsFrom(new ProtoFactory(4), FlagConfig.getDefaultInstance());
        assertStartsFrom(new ProtoFactory(99), FlagMessage.getDefaultInstance());
        assertStartsFrom(new app.model.ProtoTypeSelector(17), ConfigRecord.getDefaultInstance());
        assertStartsFrom(new app.model.ProtoTypeSelector(0), NestedListMessage.getDefaultInstance());
        assertStartsFrom(new AltProtoTypeSelector(29), DrawEvent.getDefaultInstance());
        assertStartsFrom(new AltProtoTypeSelector(0), LabeledFloatMessage.getDefaultInstance());
        assertStartsFrom(new ModelBuilder(), Registry.getDefaultInstance());
        assertStartsFrom(new EmptyMessageWrapper(), WrappedMessage.getDefaultInstance());
        // RequestMessage.newBuilder follows the same rule, and the builder it returns is a
        // ConfigBuilder.
        assertStartsFrom(RequestMessage.newBuilder(), RequestMessage.getDefaultInstance());
        assertTrue(RequestMessage.newBuilder() instanceof ConfigBuilder);
    }

    @Test
    public void everyFactoryCaseGivesAMessageWhoseOwnBuilderIsOfItsType() {
        List<IntFunction<BuilderBase>> factories = List.of(AltProtoTypeSelector::new, BuilderFactory::new,
                CountBuilderSelector::new, FlagBuilderSelector::new, ListBuilderSelector::new,
                MessageBuilderFactory::new, app.model.ProtoTypeSelector::new, RecordBuilderSelector::new,
                SettingsBuilderSelector::new, ValueBuilderFactory::new, ValueBuilderSelector::new, ProtoFactory::new);
        int cases = 0;
        for (IntFunction<BuilderBase> factory : factories) {
            for (int selector = 0; selector <= 30; selector++) {
                BuilderBase builder;
                try {
                    // A selector that a factory does not handle throws IllegalArgumentException
                    // and is skipped, so only handled cases are counted.
                    builder = factory.apply(selector);
                } catch (IllegalArgumentException noSuchCase) {
                    continue;
                }
                cases++;
                // Asks the built message for its own builder, which must start from the same
                // default as the factory's builder. This ties each factory case to its message
                // type.
                BuilderBase own = (BuilderBase) builder.instance.newBuilderForType();
                assertStartsFrom(own, builder.defaultInstance);
            }
        }
        // Requiring more than 100 handled cases across the twelve factories stops the loop from
        // passing trivially if every selector threw.
        assertTrue(cases > 100);
        assertStartsFrom(new app.model.ProtoTypeSelector(16), SettingsMessage.getDefaultInstance());
    }

    @Test
    public void messagesAnswerDynamicMethodAsTheirCodeSays() {
        DetailedMessage message = new DetailedMessage();
        // Code 1 answers 2 at first. After code 2 has been called with a non-null argument, code 1
        // answers 1.
        assertEquals((byte) 2, message.dynamicMethod(1, null, null));
        message.dynamicMethod(2, "set", null);
        assertEquals((byte) 1, message.dynamicMethod(1, null, null));
        // Code 3 gives the schema, whose objects array holds DetailEntry at index 4. Code 4 gives
        // a new message, code 5 a builder started from the default, and code 6 the default itself.
        SchemaInfo schema = (SchemaInfo) message.dynamicMethod(3, null, null);
        assertSame(DetailedMessage.getDefaultInstance(), schema.defaultInstance);
        assertSame(DetailEntry.class, schema.objects[4]);
        assertTrue(message.dynamicMethod(4, null, null) instanceof DetailedMessage);
        assertStartsFrom((ValueBuilderSelector) message.dynamicMethod(5, null, null), DetailedMessage.getDefaultInstance());
        assertSame(DetailedMessage.getDefaultInstance(), message.dynamicMethod(6, null, null));

        StartEvent event = StartEvent.getDefaultInstance();
        // For the default StartEvent, code 6 and the schema both return that same object, while
        // code 4 gives a different one.
        assertSame(event, event.dynamicMethod(6, null, null));
        assertSame(event, ((SchemaInfo) event.dynamicMethod(3, null, null)).defaultInstance);
        assertNotSame(event, event.dynamicMethod(4, null, null));
    }

    @Test
    public void filtersAndVerifiersAcceptTheNumbersTheyList() {
        // Each filter is given one value it accepts and a nearby value it rejects.
        assertTrue(BinaryStateFilter.INSTANCE.accepts(1));
        assertFalse(BinaryStateFilter.INSTANCE.accepts(2));
        assertTrue(UpToTwoFilter.INSTANCE.accepts(2));
        assertFalse(UpToTwoFilter.INSTANCE.accepts(3));
        assertTrue(ZeroOrTwoFilter.INSTANCE.accepts(2));
        assertFalse(ZeroOrTwoFilter.INSTANCE.accepts(1));
        assertTrue(StateValidator.INSTANCE.isValid(2));
        assertFalse(StateValidator.INSTANCE.isValid(-1));
        assertTrue(EnumVerifier0To4.INSTANCE.isKnownValue(4));
        assertFalse(EnumVerifier0To4.INSTANCE.isKnownValue(5));
    }

    @Test
    public void zigZagDecodesBothSigns() {
        // An even input n decodes to n/2 and an odd input to -(n+1)/2, so 1 gives -1, 2 gives 1
        // and 3 gives -2. Read as unsigned, -1 is the largest odd 32-bit value and decodes to
        // Integer.MIN_VALUE, and -2 is the largest even 64-bit value and decodes to
        // Long.MAX_VALUE.
        assertEquals(0, ZigZagCodec.decodeZigZag32(0));
        assertEquals(-1, ZigZagCodec.decodeZigZag32(1));
        assertEquals(1, ZigZagCodec.decodeZigZag32(2));
        assertEquals(Integer.MIN_VALUE, ZigZagCodec.decodeZigZag32(-1));
        assertEquals(-2L, ZigZagCodec.decodeZigZag64(3L));
        assertEquals(Long.MAX_VALUE, ZigZagCodec.decodeZigZag64(-2L));
    }

    @Test
    public void lenientFormatFillsPlaceholdersAndBracketsTheRest() {
        assertEquals("1 + 2", MessageFormatter.lenientFormat("%s + %s", 1, 2));
        // Arguments beyond the placeholders are appended in square brackets, separated by commas,
        // with null printed as null. With no arguments at all, the %s stays in the text as
        // written.
        assertEquals("a 1 [2, null]", MessageFormatter.lenientFormat("a %s", 1, 2, null));
        assertEquals("b %s", MessageFormatter.lenientFormat("b %s"));
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // A toString that throws does not escape the call. The argument is instead shown in angle
        // brackets as its class name, an @ and further text, then the name of the exception it
        // threw.
        String text = MessageFormatter.lenientFormat("x=%s", broken);
        assertTrue(text, text.startsWith("x=<" + broken.getClass().getName() + "@") && text.endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void blockParcelComesBackAndUnknownFieldsAreSkipped() {
        BlockParcel block = new BlockParcel("HELLO", new Rect(1, 2, 3, 4), List.of(new Point(1, 2)), "en", 0.9f, 5f,
                List.of(new ElementParcel("HEL"), new ElementParcel("LO")));
        Parcel parcel = Parcel.obtain();
        block.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BlockParcel read = BlockParcel.CREATOR.createFromParcel(parcel);
        assertEquals("HELLO", read.text);
        assertEquals(new Rect(1, 2, 3, 4), read.boundingBox);
        assertEquals(List.of(new Point(1, 2)), read.corners);
        assertEquals(0.9f, read.confidence, 0f);
        assertEquals("LO", read.elements.get(1).text);

        Parcel odd = Parcel.obtain();
        // Frames a parcel by hand with an unknown field 9 written before field 4. The reader is
        // expected to skip field 9 and still read field 4 into language.
        int start = SafeParcelWriter.beginVariableData(odd, 20293);
        SafeParcelWriter.writeString(odd, 9, "unknown", false);
        SafeParcelWriter.writeString(odd, 4, "zh", false);
        SafeParcelWriter.finishVariableData(odd, start);
        odd.setDataPosition(0);
        assertEquals("zh", BlockParcel.CREATOR.createFromParcel(odd).language);
    }
}
