/*
 * Reads and writes ELD rule sets stored as rows holding name, id, description, minimum app
 * versions, an active flag and a JSON body. saveRuleSets serializes each rule set's data with
 * Jackson and upserts it. The lookups query matching rows and hand the cursor to parseRuleSet,
 * which deserializes the JSON into EldRuleSet and overlays id, name and description from the
 * columns. When a lookup yields no usable row, parsing falls back to the active USA_PROPERTY_7
 * rule set. That lookup itself returns null instead of falling back, so it cannot recurse.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.Ruleset;
import com.branetor.mobile.commoncomponents.singletons.Mapper;
import com.branetor.mobile.timercalculations.EldRuleSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RuleSetRepository {

  private EldDbHelper eldDbHelper;
  /**
   * Id looked up when getRuleSet receives null.
   */
  private static final String DEFAULT_RULE_SET_ID = "1";

  /* Inner class that defines the table contents */
  public static class RuleSetEntry implements BaseColumns {
    public static final String TABLE_NAME = "RULE_SET_TABLE";
    public static final String COLUMN_RULE_SET_NAME = "RULE_SET_NAME";
    public static final String COLUMN_RULE_SET_ID = "RULE_SET_ID";
    public static final String COLUMN_RULE_SET_DESCRIPTION = "RULE_SET_DESCRIPTION";
    public static final String COLUMN_RULE_SET_DATA = "RULE_SET_DATA";

    public static final String COLUMN_RULE_SET_MIN_IOS = "RULE_SET_MIN_IOS";
    public static final String COLUMN_RULE_SET_MIN_ANDROID = "RULE_SET_MIN_ANDROID";

    public static final String COLUMN_RULE_SET_ACTIVE = "RULE_SET_ACTIVE";
  }

  public RuleSetRepository(EldDbHelper dbHelper){
    this.eldDbHelper = dbHelper;

  }

  /**
   * A null id is reported through FirebaseLogger and then replaced by DEFAULT_RULE_SET_ID rather
   * than failing.
   */
  public EldRuleSet getRuleSet(Long eldRuleSetId){

    List<String> argsList = new ArrayList<>();
    String whereQuery = RuleSetEntry.COLUMN_RULE_SET_ID + " = ?";
    if(eldRuleSetId == null) {
      FirebaseLogger.logException(new Exception("ruleSetId is null"));
    }

    argsList.add(eldRuleSetId == null ? DEFAULT_RULE_SET_ID : eldRuleSetId.toString());

    Cursor cursor = eldDbHelper.getReadableDatabase().query(
        RuleSetEntry.TABLE_NAME,                     // The table to query
        null,               // The array of columns to return (pass null to get all)
        whereQuery,                // The columns for the WHERE clause
        argsList.toArray(new String[argsList.size()]),
        null,                   // don't group the rows
        null,                   // don't filter by row groups
        null               // don't sort
    );

    EldRuleSet eldRuleSet = parseRuleSet(cursor);
    cursor.close();

    return eldRuleSet;
  }

  private EldRuleSet parseRuleSet(Cursor cursor) {
    return parseRuleSet(cursor, true);
  }

  /**
   * Parses every row in cursor order and returns the first that deserializes, so the query's
   * ordering decides which row wins. Rows whose JSON throws IOException are skipped silently.
   */
  private EldRuleSet parseRuleSet(Cursor cursor, boolean fallBackToDefault) {
    cursor.moveToFirst();
    List<EldRuleSet> eldRuleSetList = new ArrayList<>();
    // The cursor is advanced after each row and bounded by getCount, so an empty cursor skips the
    // loop and reaches the fallback.
    for(int i=0; i<cursor.getCount(); i++, cursor.moveToNext()) {
      String ruleSetData = cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_DATA));

      try {
        EldRuleSet eldRuleSet = Mapper.get().readValue(ruleSetData, EldRuleSet.class);

        eldRuleSet.setId(cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_ID)));

        eldRuleSet
                .setName(cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_NAME)));

        eldRuleSet
                .setRuleSetDescription(
                        cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_DESCRIPTION)));

        // The nested operating zone gets the same id, name and description as its parent rule set.
        if (eldRuleSet.getOperatingZone2() != null) {
          eldRuleSet.getOperatingZone2().setId(cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_ID)));
          eldRuleSet.getOperatingZone2().setName(cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_NAME)));
          eldRuleSet.getOperatingZone2()
                  .setRuleSetDescription(
                          cursor.getString(cursor.getColumnIndex(RuleSetEntry.COLUMN_RULE_SET_DESCRIPTION)));
        }


        eldRuleSetList.add(eldRuleSet);
      }catch (IOException e) {

      }
    }

    // Any other lookup that yields nothing falls back to the active USA_PROPERTY_7 rule set.
    if (eldRuleSetList.size() < 1) {
      // With fallback disabled, an empty result returns null.
      return fallBackToDefault ? getDefaultRuleSetByName("USA_PROPERTY_7") : null;
    }


    return eldRuleSetList.get(0);
  }

  /**
   * Each rule set's data is written as JSON with INSERT OR REPLACE, so a row conflicting on a
   * uniqueness constraint is replaced. If serialization throws, ruleSetData stays null and
   * String.valueOf stores the text "null".
   */
  public void saveRuleSets(List<Ruleset> ruleSets) {
    ObjectMapper mapper = new ObjectMapper();
    SQLiteDatabase db = eldDbHelper.getReadableDatabase();
    for(Ruleset ruleSet: ruleSets){
      String ruleSetData = null;
      try {
        ruleSetData= mapper.writeValueAsString(ruleSet.rulesetData);
      } catch (JsonProcessingException e) {
      }
      String sql = "INSERT OR REPLACE INTO "
              + RuleSetEntry.TABLE_NAME + " ( " +
              RuleSetEntry.COLUMN_RULE_SET_ID + ", " +
              RuleSetEntry.COLUMN_RULE_SET_NAME + ", " +
              RuleSetEntry.COLUMN_RULE_SET_DESCRIPTION + ", " +
              RuleSetEntry.COLUMN_RULE_SET_MIN_IOS + ", " +
              RuleSetEntry.COLUMN_RULE_SET_MIN_ANDROID + ", " +
              RuleSetEntry.COLUMN_RULE_SET_ACTIVE + ", " +
              RuleSetEntry.COLUMN_RULE_SET_DATA +

              ") VALUES (?, ?, ?, ?, ?, ?, ?);";

      // Values are bound as text, the way they were stored as literals
      db.execSQL(sql, new Object[]{
              ruleSet.id,
              String.valueOf(ruleSet.name),
              String.valueOf(ruleSet.description),
              String.valueOf(ruleSet.minIOSAppVersion),
              String.valueOf(ruleSet.minAndroidAppVersion),
              String.valueOf(ruleSet.active),
              String.valueOf(ruleSetData)});
    };

  }

  /**
   * Returns the active rule set with this name. A null or empty name is redirected to
   * USA_PROPERTY_7.
   */
  public EldRuleSet getDefaultRuleSetByName(String defaultRuleSetName) {
    if (StringUtils.isEmpty(defaultRuleSetName))
      return getDefaultRuleSetByName("USA_PROPERTY_7");

    StringBuilder whereQueryBuilder = new StringBuilder();
    whereQueryBuilder.append(RuleSetEntry.COLUMN_RULE_SET_NAME);
    whereQueryBuilder.append(" = ? ");
    whereQueryBuilder.append(" AND ");
    whereQueryBuilder.append(RuleSetEntry.COLUMN_RULE_SET_ACTIVE);
    // Compares against the text 'true', which matches what saveRuleSets stores through
    // String.valueOf of the active flag.
    whereQueryBuilder.append(" = 'true' ");


    List<String> argsList = new ArrayList<>();
    argsList.add(defaultRuleSetName);


    // Sorted by id descending, so when several active rows share a name, the first in that order
    // that parses is returned.
    Cursor cursor = eldDbHelper.getReadableDatabase().query(
        RuleSetEntry.TABLE_NAME,                     // The table to query
        null,               // The array of columns to return (pass null to get all)
        whereQueryBuilder.toString(),                // The columns for the WHERE clause
        argsList.toArray(new String[argsList.size()]),
        null,                   // don't group the rows
        null,                   // don't filter by row groups
        RuleSetEntry.COLUMN_RULE_SET_ID + " DESC " // The sort order
    );

    // Fallback is turned off only when the name is USA_PROPERTY_7. Otherwise a missing default
    // would call this method with the same name forever.
    EldRuleSet eldRuleSet = parseRuleSet(cursor, !"USA_PROPERTY_7".equals(defaultRuleSetName));
    cursor.close();

    return eldRuleSet;
  }

}
