/*
 * Connects to a JMS administration server, prints every existing destination labeled as a queue or
 * a topic, then tries to create a queue with a fixed name. A false result from the create call is
 * reported on standard error. URL and JMS errors are printed, and the admin connection is closed
 * in every case.
 */
package com.jalridex.clanwar.client;

import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Vector;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Topic;

import org.exolab.jms.administration.AdminConnectionFactory;
import org.exolab.jms.administration.JmsAdminServerIfc;

public class testJMS {
	public testJMS() {
		super();
	}
	
	public void testjms(){
		JmsAdminServerIfc admin = null;
		try 
		{
			// The server URL comes from the jms.admin.url system property, falling back to a
			// built-in default when it is unset.
			String url = System.getProperty("jms.admin.url", "http://203.0.113.10:8080/");
			
			// Create an administration object.
			admin = AdminConnectionFactory.create(url);
			// List existing destinations

			Vector destinations = admin.getAllDestinations();
			Iterator iterator = destinations.iterator();
			while (iterator.hasNext())
			{
				Destination destination = (Destination) iterator.next();
				// Any destination that is not a Queue is cast to Topic; a destination of another
				// type would throw ClassCastException, which is not caught here.
				if (destination instanceof Queue)
				{
					Queue queue = (Queue) destination;
					System.out.println("queue:"+queue.getQueueName());
				} else {
					Topic topic = (Topic) destination;
					System.out.println("topic:"+topic.getTopicName());
				}
			}
			
			String queue = "myqueuemacame";
			Boolean isQueue = Boolean.TRUE;
			// The Boolean argument selects a queue rather than a topic.
			if (!admin.addDestination(queue, isQueue)) 
			{
				// failed to queue, already exists
				System.err.println("Failed to create queue. It exists " + queue);
			}
		} 
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		} 
		catch (JMSException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Close the admin object, also when a call above failed
			if (admin != null) admin.close();
		}
	}
}
