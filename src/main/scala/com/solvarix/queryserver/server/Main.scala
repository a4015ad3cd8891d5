/*
 * Starts an Avatica HTTP server that serves a JDBC connection as JSON, then blocks until the
 * server stops. main turns any failure, from argument parsing or from the server, into a logged
 * error and an exit with code -1.
 */
package com.solvarix.queryserver.server

import com.typesafe.scalalogging.StrictLogging
import org.apache.calcite.avatica.jdbc.HiveJdbcMeta
import org.apache.calcite.avatica.remote.{Driver, LocalService}
import org.apache.calcite.avatica.server.HttpServer

import scala.util.{Failure, Try}

object Main extends StrictLogging {
  def run(conf: Conf): Unit = {
    logger.info("run({})", conf)
    conf match {
      case Conf(jdbcUrl, port) =>
        // Opens the connection as user "hive" with an empty password.
        val service = new LocalService(new HiveJdbcMeta(jdbcUrl, "hive", ""))
        val httpServer = HttpServer.Builder.newBuilder()
          .withPort(port)
          .withHandler(service, Driver.Serialization.JSON)
          .build()
        httpServer.start()
        // Blocks the calling thread until the server stops, so run returns only after shutdown.
        httpServer.join()
    }
  }

  def main(args: Array[String]): Unit = {
    Try(run(Conf(args))) match {
      case Failure(ex) =>
        logger.error("Execution failed.", ex)
        sys.exit(-1)
      case _ =>
        // do nothing
    }
  }
}
