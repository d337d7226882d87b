/*
 * Packs many small one-argument callbacks into one Function1 class, choosing the body by the kind
 * fixed at construction. The kinds fall into groups: formatting a map entry for Data.toString,
 * reading column 0 of a SQLDelight cursor as a Long, building tag rows from a cursor, binding a
 * statement parameter, passing a table name to an emit callback, and converting a packed offset.
 * The argument must have the type the chosen kind casts it to, or the cast throws
 * ClassCastException; kinds 1 and 2 ignore it.
 */
package app.data;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.tags.TagRowMapper;

import com.garvalix.data.model.bookmark.Tag;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DbStatementBlock implements Function1 {
    /**
     * Selects the branch taken by invoke for the whole life of the instance; any value not handled
     * by cases 0 to 28 falls to the default branch.
     */
    public final int kind;

    public DbStatementBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The key is cast to String, so a non-String key throws here.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder();
                builder.append(key);
                builder.append(" : ");
                // Arrays go through Arrays.toString so their elements print, e.g. key "ids" with
                // {"a", "b"} gives "ids : [a, b]"; appending the array directly would print its
                // type and identity hash.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                }
                builder.append(value);
                return builder.toString();
            }
            // Kinds 1 and 2 do nothing with the argument and just return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3: {
                // Reads column 0 as a Long; a SQL NULL there makes checkNotNull throw rather than
                // return null. Kinds 8 and 10 do the same.
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 4: {
                // Kinds 4 to 7 and 9 each pass "bookmarks" to the callback they receive, once per
                // call.
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return Unit.INSTANCE;
            }
            case 8: {
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 9: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return Unit.INSTANCE;
            }
            case 10: {
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 11: {
                // Kinds 11 to 16 pass "bookmark_tag" in the same way.
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 17: {
                // Binds 3 to parameter index 0 of the statement; kind 20 does the same.
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindLong(0, 3L);
                return Unit.INSTANCE;
            }
            case 18: {
                // Kinds 18, 19 and 21 pass "last_pages".
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("last_pages");
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("last_pages");
                return Unit.INSTANCE;
            }
            case 20: {
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindLong(0, 3L);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("last_pages");
                return Unit.INSTANCE;
            }
            case 22: {
                // All three columns must be non-null or checkNotNull throws; the Tag is built from
                // the name in column 1 and the id in column 0.
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long tagId = cursor.getLong(0);
                Intrinsics.checkNotNull(tagId);
                String name = cursor.getString(1);
                Intrinsics.checkNotNull(name);
                Long addedDate = cursor.getLong(2);
                Intrinsics.checkNotNull(addedDate);
                return new Tag(name, tagId.longValue());
            }
            case 23: {
                // Kinds 23 to 26 and 28 pass "tags".
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("tags");
                return Unit.INSTANCE;
            }
            case 24: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("tags");
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("tags");
                return Unit.INSTANCE;
            }
            case 26: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("tags");
                return Unit.INSTANCE;
            }
            case 27: {
                // Reads the same three columns with the same null checks as kind 22, but hands all
                // of them to TagRowMapper.INSTANCE.map and returns whatever it gives.
                TagRowMapper mapper = TagRowMapper.INSTANCE;
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long tagId = cursor.getLong(0);
                Intrinsics.checkNotNull(tagId);
                String name = cursor.getString(1);
                Intrinsics.checkNotNull(name);
                Long addedDate = cursor.getLong(2);
                Intrinsics.checkNotNull(addedDate);
                return mapper.map(tagId, name, addedDate);
            }
            case 28: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("tags");
                return Unit.INSTANCE;
            }
            default: {
                // The argument is cast to z1.b_2 and its long field a is read as two float bit
                // patterns, the first in the high 32 bits and the second in the low 32 bits.
                z1.b_2 offset = (z1.b_2) obj;
                long packed = offset.a;
                // Both coordinates NaN marks an unspecified offset.
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    return new a0.r_2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
                }
                // Only the case with both halves NaN reaches here, returning the shared y0.f0_2.a.
                return y0.f0_2.a;
            }
        }
    }
}
