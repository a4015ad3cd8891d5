/*
 * Starts the query server on an in-memory H2 database in a background thread, then checks over the
 * Avatica remote driver that a prepared parameter query returns doubled input.
 */
package com.solvarix.queryserver.server

import java.sql.DriverManager
import org.junit.Assert.assertEquals
import org.junit.Test

class MainTest {
  @Test def servesPreparedQuery(): Unit = {
    new Thread(() => Main.run(Conf(Seq("--jdbc-url", "jdbc:h2:mem:t", "--port", "18765")))).start()
    // A fixed pause gives the server time to listen on port 18765; a slower start makes the
    // connection fail.
    Thread.sleep(3000)
    val ps = DriverManager.getConnection("jdbc:avatica:remote:url=http://localhost:18765;serialization=JSON").prepareStatement("SELECT ? * 2")
    ps.setInt(1, 21)
    val rs = ps.executeQuery()
    rs.next()
    assertEquals(42, rs.getInt(1))
  }
}
