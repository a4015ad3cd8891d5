package org.apache.calcite.avatica.jdbc

/** A JdbcMeta whose connections go to the given Hive url as the given user. */
class HiveJdbcMeta(url: String, user: String, password: String) extends JdbcMeta(url, user, password)
