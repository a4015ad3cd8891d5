/*
 * Parses command-line arguments with Scallop into a Conf that holds the JDBC URL and the port,
 * both of which are required.
 */
package com.solvarix.queryserver.server

import org.rogach.scallop.ScallopConf

final case class Conf(jdbcUrl: String, port: Int)

object Conf {
  def apply(args: Seq[String]): Conf = (new Cli(args)).conf

  private class Cli(args: Seq[String]) extends ScallopConf(args) {
    printedName = "query_server"
    val jdbcUrl = opt[String](required = true)
    val port = opt[Int](required = true)
    def conf = Conf(jdbcUrl(), port())
    // This call has to come after both options are declared, so a missing or malformed option
    // fails inside the constructor.
    verify()
  }
}
