/*
 * Converts Date values to and from JSON strings. write always formats with the first entry in
 * dateFormats. read tries each entry in order and, if none parses the string, falls back to a
 * fixed-offset ISO 8601 parser. Failures are wrapped in n_2. Both sides lock on the adapter,
 * because DateFormat objects hold mutable state and are shared by every call. FACTORY creates an
 * adapter only when the requested raw type is exactly Date.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.n_2;
import dateutil.Iso8601Utils;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Exact class match, so subclasses of Date get null and Gson goes on to other
            // factories. Each match constructs a new adapter with its own format list.
            return typeToken.rawType == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * The order decides parsing priority: US medium date-time first, then the default-locale one,
     * then a fixed US pattern.
     */
    public final ArrayList dateFormats;

    public DateTypeAdapter() {
        ArrayList arrayList = new ArrayList();
        this.dateFormats = arrayList;
        Locale locale = Locale.US;
        // 2 is DateFormat.MEDIUM for both the date and the time style.
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        // Skipped when the default locale is US, since it would duplicate the first entry.
        if (!Locale.getDefault().equals(locale)) {
            arrayList.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // The fixed pattern is added only when c_2.a is at least 9.
        if (com.google.gson.internal.c_2.a >= 9) {
            arrayList.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Date date = (Date) o;
        synchronized (this) {
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                // Always the US-locale format, so output does not depend on the device locale, and
                // read tries that same format first.
                jsonWriter.value(((DateFormat) this.dateFormats.get(0)).format(date));
            }
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read back as a null Date.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString runs outside the lock; only the format attempts and the ISO fallback are
        // serialized.
        String s = jsonReader.nextString();
        synchronized (this) {
            // The first format that parses wins, so order matters when a string fits more than one
            // format.
            for (DateFormat format : (ArrayList<DateFormat>) this.dateFormats) {
                try {
                    return format.parse(s);
                } catch (ParseException e) {
                    // try the next format
                }
            }
            // None of the formats matched: fall back to ISO 8601 parsing
            ParsePosition position = new ParsePosition(0);
            try {
                // Fields sit at fixed offsets from index 0; each is two characters except the
                // four-digit year, and separators are optional. With dashes, the year is 0-4, the
                // dash moves offset to 5, the month is 5-7, the dash at 7 moves monthEnd to 8 and
                // the day is 8-10. Without dashes, the month is 4-6 and the day is 6-8.
                int index = position.getIndex();
                int offset = index + 4;
                int year = Iso8601Utils.parseInt(index, offset, s);
                if (Iso8601Utils.hasCharAt(s, offset, '-')) {
                    offset = index + 5;
                }
                int monthEnd = offset + 2;
                int month = Iso8601Utils.parseInt(offset, monthEnd, s);
                if (Iso8601Utils.hasCharAt(s, monthEnd, '-')) {
                    monthEnd = offset + 3;
                }
                int end = monthEnd + 2;
                int day = Iso8601Utils.parseInt(monthEnd, end, s);
                boolean hasTime = Iso8601Utils.hasCharAt(s, end, 'T');
                // A string that ends right after the day gives midnight in the default zone.
                // GregorianCalendar months are zero-based, hence month - 1.
                if (!hasTime && s.length() <= end) {
                    Calendar calendar = new GregorianCalendar(year, month - 1, day);
                    position.setIndex(end);
                    return calendar.getTime();
                }
                int hour = 0;
                int minute = 0;
                int seconds = 0;
                int milliseconds = 0;
                // With no 'T' but more text after the day, the time stays zero and the next
                // character must be a zone indicator.
                if (hasTime) {
                    int timeOffset = monthEnd + 5;
                    // The hour starts one past the 'T', at monthEnd + 3; the colon after it is
                    // optional, like the date dashes.
                    hour = Iso8601Utils.parseInt(monthEnd + 3, timeOffset, s);
                    if (Iso8601Utils.hasCharAt(s, timeOffset, ':')) {
                        timeOffset = monthEnd + 6;
                    }
                    int minuteEnd = timeOffset + 2;
                    minute = Iso8601Utils.parseInt(timeOffset, minuteEnd, s);
                    if (Iso8601Utils.hasCharAt(s, minuteEnd, ':')) {
                        // timeOffset now points where seconds would start, past the colon when
                        // there is one.
                        timeOffset += 3;
                    } else {
                        timeOffset = minuteEnd;
                    }
                    end = timeOffset;
                    if (s.length() > timeOffset) {
                        char next = s.charAt(timeOffset);
                        // A 'Z' or a sign right after the minutes means no seconds were given.
                        if (next != 'Z' && next != '+' && next != '-') {
                            int secondsEnd = timeOffset + 2;
                            seconds = Iso8601Utils.parseInt(timeOffset, secondsEnd, s);
                            // leap seconds are clamped to 59
                            if (seconds > 59 && seconds < 63) {
                                seconds = 59;
                            }
                            end = secondsEnd;
                            if (Iso8601Utils.hasCharAt(s, secondsEnd, '.')) {
                                // Digits start just past the '.'. The loop finds the end of the
                                // whole digit run, so parsing resumes after every digit even
                                // though only three are used.
                                int fractionStart = timeOffset + 3;
                                int cursor = timeOffset + 4;
                                int digitsEnd;
                                while (true) {
                                    if (cursor >= s.length()) {
                                        digitsEnd = s.length();
                                        break;
                                    }
                                    char digit = s.charAt(cursor);
                                    if (digit < '0' || digit > '9') {
                                        digitsEnd = cursor;
                                        break;
                                    }
                                    cursor++;
                                }
                                // only the first three fraction digits count as milliseconds
                                int fractionEnd = Math.min(digitsEnd, timeOffset + 6);
                                milliseconds = Iso8601Utils.parseInt(fractionStart, fractionEnd, s);
                                int fractionDigits = fractionEnd - fractionStart;
                                // Scaled by digit count: .5 gives 500, .12 gives 120, and .1239
                                // reads only 123.
                                if (fractionDigits == 1) {
                                    milliseconds *= 100;
                                } else if (fractionDigits == 2) {
                                    milliseconds *= 10;
                                }
                                end = digitsEnd;
                            }
                        }
                    }
                }
                // A time must be followed by a zone indicator, and so must a date that has extra
                // text after it.
                if (s.length() <= end) {
                    throw new IllegalArgumentException("No time zone indicator");
                }
                char indicator = s.charAt(end);
                // 'Z' keeps this default zone, and so do the offsets +0000 and +00:00.
                TimeZone timeZone = Iso8601Utils.DEFAULT_TIME_ZONE;
                int parsedEnd;
                if (indicator == 'Z') {
                    parsedEnd = end + 1;
                } else {
                    if (indicator != '+' && indicator != '-') {
                        throw new IndexOutOfBoundsException("Invalid time zone indicator '" + indicator + "'");
                    }
                    String zoneOffset = s.substring(end);
                    // Short offsets are padded, so +05 becomes +0500.
                    if (zoneOffset.length() < 5) {
                        zoneOffset = zoneOffset + "00";
                    }
                    // All remaining text is taken as the offset, so parsing ends at the end of the
                    // string.
                    parsedEnd = end + zoneOffset.length();
                    if (!"+0000".equals(zoneOffset) && !"+00:00".equals(zoneOffset)) {
                        String zoneId = "GMT" + zoneOffset;
                        timeZone = TimeZone.getTimeZone(zoneId);
                        String id = timeZone.getID();
                        // TimeZone.getTimeZone returns GMT for an ID it cannot parse, so a
                        // malformed offset shows up here as a mismatch. Colons are removed for the
                        // second check, so GMT+0530 matches a resolved GMT+05:30.
                        if (!id.equals(zoneId) && !id.replace(":", "").equals(zoneId)) {
                            throw new IndexOutOfBoundsException("Mismatching time zone indicator: "
                                    + zoneId + " given, resolves to " + timeZone.getID());
                        }
                    }
                }
                Calendar calendar = new GregorianCalendar(timeZone);
                // Not lenient, so an out-of-range field such as month 13 throws
                // IllegalArgumentException when getTime runs, and the catch below handles it.
                calendar.setLenient(false);
                // The field numbers are Calendar constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11
                // HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
                calendar.set(1, year);
                calendar.set(2, month - 1);
                calendar.set(5, day);
                calendar.set(11, hour);
                calendar.set(12, minute);
                calendar.set(13, seconds);
                calendar.set(14, milliseconds);
                position.setIndex(parsedEnd);
                return calendar.getTime();
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                // The error offset is whatever position holds. That is 0, unless the failure comes
                // from getTime after setIndex(parsedEnd).
                String quoted = s == null ? null : "\"" + s + "\"";
                String message = e.getMessage();
                String detail = message == null || message.isEmpty() ? "(" + e.getClass().getName() + ")"
                        : message;
                ParseException parseException = new ParseException("Failed to parse date [" + quoted + "]: " + detail,
                        position.getIndex());
                parseException.initCause(e);
                // The ParseException, with the original error as its cause, is wrapped in n_2
                // together with the input string.
                throw new n_2(s, parseException);
            }
        }
    }
}
