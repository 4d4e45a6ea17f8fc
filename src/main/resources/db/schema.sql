-- Schema of the PostgreSQL storage (pf), created in the connection's schema when the nodes table
-- is missing. Nodes are JSON with their class name under "type", users are columns, other records Ms bytes.
CREATE TABLE nodes (nodeid integer PRIMARY KEY, data jsonb NOT NULL);
CREATE TABLE tasks (taskid integer PRIMARY KEY REFERENCES nodes (nodeid) ON DELETE CASCADE, data bytea NOT NULL);
CREATE TABLE users (userid integer PRIMARY KEY, username text NOT NULL, password text, oldpassword text, bcrypthash text);
CREATE TABLE binaries (id text PRIMARY KEY, data bytea NOT NULL);
CREATE TABLE backups (id integer PRIMARY KEY, data bytea NOT NULL);
CREATE TABLE stats_seconds (id text PRIMARY KEY, data bytea NOT NULL);
CREATE TABLE stats_minutes (id text PRIMARY KEY, data bytea NOT NULL);
CREATE TABLE stats_hours (id text PRIMARY KEY, data bytea NOT NULL);
